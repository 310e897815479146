/*
 * Binds a layout with no variables. mapBindings collects nine views, and the private constructor
 * hands eight of them to AvatarBinding as typed fields. dirtyFlags is only set by invalidateAll
 * and cleared by executeBindings, which writes nothing, so the class only exposes the views
 * through the base class fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageListBinding extends AvatarBinding {
    /**
     * Ids mapped to slots 1 to 8; slot 0 is the root layout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any variable id is reported as handled; nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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

    static {
        viewsWithIds.put(2131364414, 1);
        viewsWithIds.put(2131363380, 2);
        viewsWithIds.put(2131362463, 3);
        viewsWithIds.put(2131363446, 4);
        viewsWithIds.put(2131365214, 5);
        viewsWithIds.put(2131365215, 6);
        viewsWithIds.put(2131363379, 7);
        viewsWithIds.put(2131365216, 8);
    }

    public ImageListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private ImageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of an unexpected type in any slot throws ClassCastException during construction.
        super(bindingComponent, root, (ConstraintLayout) bindings[3], (ImageView) bindings[7], (ImageView) bindings[2],
                (AppCompatImageView) bindings[4], (Space) bindings[1], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes are never reported.
        return false;
    }
}
