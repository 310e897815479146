/*
 * Binds a ColorTheme's name into a single title view. setVariable stores the theme and sets bit 0,
 * and invalidateAll sets bit 1. executeBindings copies and clears that mask and writes the text
 * when either bit is set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.ColorTheme;

/**
 * titleText and theme are declared in TitleBinding; this class only fills them.
 */
public final class FastingLabelBinding extends TitleBinding {

    /**
     * Bit 0 marks a new theme and bit 1 a full invalidation; zero means nothing to bind.
     */
    public long pendingFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Variable id 15 is the only one accepted; any other id leaves the mask unchanged and
        // returns false.
        if (15 == variableId) {
            theme = (ColorTheme) variable;
            synchronized (this) {
                this.pendingFlags |= 1L;
            }

            this.notifyPropertyChanged(15);
            this.requestRebind();
            handled = true;
        }

        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        String name = null;
        ColorTheme vm = theme;
        // A null theme leaves name null, so the title is cleared rather than keeping its previous
        // text.
        if ((3L & dirtyFlags) != 0L && vm != null) {
            name = vm.name;
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(titleText, name);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, since mask 3 in executeBindings writes the title for
            // either bit.
            this.pendingFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * No fields are observed, so every change report is declined.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        return handled;
    }

    public FastingLabelBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleView) {
        super(bindingComponent, root, titleView);
    }

    public FastingLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root and 1 the title view, with no includes and no id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    /**
     * Chains to the public constructor so TitleBinding receives the title view, then clears both
     * tags and schedules the first pass.
     */
    private FastingLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
