/*
 * Binds a layout whose root ConstraintLayout has three mapped child views and no variables or
 * observed fields, so its whole update state is one dirty bit. The constructors map the views from
 * the root, hand them to the base class and request a first rebind. executeBindings then only
 * clears the bit that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class IconRowBinding2 extends ContainerBinding {

    /**
     * Maps each key to the binding index where mapBindings stores the matching view; indices 1 to
     * 3 become the three views handed to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close_plans, 1);
        sViewsWithIds.put(2131365250, 2);
        sViewsWithIds.put(2131363044, 3);
    }

    public long mDirtyFlags;

    public IconRowBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 holds the root and indices 1 to 3 hold the views keyed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private IconRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (View) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings reports true until the first executeBindings
        // runs.
        invalidateAll();
    }

    public IconRowBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout layoutA, AppCompatImageView imageA, View refreshLayout) {
        super(bindingComponent, root, layoutA, imageA, refreshLayout);
    }

  
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the pending bit.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
