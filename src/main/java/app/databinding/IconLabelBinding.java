/*
 * Binds a label string and an Integer count to a text view and an image view. setLabel and
 * setCount store the value, set a dirty bit (1 for label, 2 for count) and request a rebind.
 * executeBindings then writes only the views whose bit, or the invalidateAll bit 4, is set. The
 * count is used as a drawable resource id for endIcon. The other views in the layout are found and
 * type-checked but never written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class IconLabelBinding extends BadgeBinding {
    /**
     * Maps view ids to slots 3 to 6; slots 0 to 2 are the root and the two bound views.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(2131364589, 3);
        viewsWithIds.put(2131363568, 4);
        viewsWithIds.put(2131363241, 5);
        viewsWithIds.put(2131364335, 6);
    }

    public IconLabelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private IconLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        // Views the base binding does not keep are still type-checked.
        ConstraintLayout.class.cast(bindings[4]);
        Space.class.cast(bindings[6]);
        LinearLayout.class.cast(bindings[3]);
        this.endIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 35 maps to setLabel and 34 to setCount; any other id returns false. A value of the wrong
        // type throws ClassCastException.
        if (35 == variableId) {
            setLabel((String) value);
        } else if (34 != variableId) {
            return false;
        } else {
            setCount((Integer) value);
        }
        return true;
    }

    @Override
    public final void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String labelValue = this.label;
        Integer countValue = this.count;
        // 5 is label | invalidate and 6 is count | invalidate. For example, after setCount alone
        // flags is 2, so only endIcon is updated.
        long l_labelValue = flags & 5;
        long l_countValue = flags & 6;
        // A null count unboxes to 0.
        int imageResource = l_countValue != 0 ? ViewDataBinding.safeUnbox(countValue) : 0;
        if (l_countValue != 0) {
            this.endIcon.setImageResource(imageResource);
        }
        if (l_labelValue != 0) {
            TextViewBindingAdapter.setText(this.labelText, labelValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is in both masks, so the next bind writes both views.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing can report a change.
        return false;
    }
}
