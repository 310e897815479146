/*
 * Wraps a layout with a FrameLayout root that contains one FastingStatusProgressItemView. There
 * are no variables and no values to push: the class finds the two views and keeps the dirty flag
 * that the runtime's pending-work checks read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class FastingStatusProgressBindingImpl extends app.databinding.StatusItemBinding  {

    /**
     * One id is mapped to slot 1. The root takes slot 0, found by its tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362778, 1);
    }
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mProgressContainer;

    public FastingStatusProgressBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FastingStatusProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (valtaria.weightloss.fastingtracker.yazio.view.fastsstatus.FastingStatusProgressItemView) bindings[1]
            );
        this.mProgressContainer = (android.widget.FrameLayout) bindings[0];
        this.mProgressContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass, since no values are bound.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Setting 0x1 keeps hasPendingBindings true until the next executeBindings clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
