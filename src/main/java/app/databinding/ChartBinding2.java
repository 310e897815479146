/*
 * Binds a seven-slot layout and passes its two ConstraintLayout children to TwoLayoutBinding.
 * Since no variables or observables feed any view, only a one-bit dirty state is kept, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ChartBinding2 extends TwoLayoutBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131362436, 1);
        VIEW_IDS.put(2131363149, 2);
        VIEW_IDS.put(2131362964, 3);
        VIEW_IDS.put(2131362963, 4);
        VIEW_IDS.put(2131362962, 5);
        VIEW_IDS.put(2131363044, 6);
    }

    public ChartBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 7 covers the root at slot 0 plus the six ids in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private ChartBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 must hold ConstraintLayouts or the casts fail; slots 3 to 6 are located
        // but not kept.
        this(bindingComponent, root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ChartBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout layout, ConstraintLayout secondLayout) {
        super(bindingComponent, root, layout, secondLayout);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value or requesting a rebind.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
