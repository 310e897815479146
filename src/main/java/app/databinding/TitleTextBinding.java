/*
 * Shows a config entry's key in a single title text view. setVariable stores the entry under id
 * 15, sets bit 0x1 and schedules a rebind. executeBindings copies and clears the flags and, when
 * the entry bit or invalidate bit is set, writes the key, or null when there is no entry. Nothing
 * is observed, so onFieldChange never reports a change, and the key is read again only when the
 * entry is set or everything is invalidated.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.ConfigEntry;

public final class TitleTextBinding extends SingleTextBinding {

    /**
     * Bits: 0x1 entry set, 0x2 invalidate-all. The field stays 0 until the mapping constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled;
        // A value that is not a ConfigEntry throws ClassCastException.
        if (15 == variableId) {
            this.viewModel = (ConfigEntry)variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(15);
            this.requestRebind();
            handled = true;
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ConfigEntry viewModel = this.viewModel;
        String key;
        // With no entry, the key is not read and the null that is set clears the title text.
        if ((mDirtyFlags & 0x3L) != 0x0L && viewModel != null) {
            key = viewModel.key;
        }
        else {
            key = null;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.title, key);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops bit 0x1, which is harmless because 2 is in the 0x3 mask.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public TitleTextBinding(final DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout constraintLayout, final AppCompatTextView title) {
        super(dataBindingComponent, view, constraintLayout, title);
    }

    public TitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots with no includes and no id map: the root is at 0, the layout at 1 and the
        // title at 2, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private TitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After mapping, the tags on all three views are cleared.
        this(bindingComponent, root, (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        // Schedules the first pass with the invalidate bit set.
        invalidateAll();
    }

}
