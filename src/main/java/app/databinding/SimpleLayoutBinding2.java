/*
 * Binds a layout of five mapped views under its root, with no variables and no observed fields. A
 * single dirty bit, set by invalidateAll and cleared by executeBindings, is its whole update
 * state. The public two-argument constructor maps the views, passes a local field count of zero to
 * the base class and requests the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class SimpleLayoutBinding2 extends OverlayBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_close, 1);
        sViewsWithIds.put(2131363377, 2);
        sViewsWithIds.put(2131365124, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.arrow, 5);
    }

    public long mDirtyFlags;

    /**
     * Passes the field count straight to the base class; the private constructor calls this
     * overload with zero.
     */
    public SimpleLayoutBinding2(Object bindingComponent, View root, int localFieldCount
) {
        super(bindingComponent, root, localFieldCount);
    }

    public SimpleLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at index 0 and the five views keyed in sViewsWithIds at indices 1 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SimpleLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 selects the (Object, View, int) overload, which gives the base class no
        // local fields.
        this(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending, so hasPendingBindings returns true until
                // executeBindings clears the bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
