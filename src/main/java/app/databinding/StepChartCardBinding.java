/*
 * Concrete binding for a chart card with no variables and nothing to bind: it maps thirteen slots,
 * hands three plain views to the base class and then only keeps a dirty flag. invalidateAll sets
 * the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StepChartCardBinding extends DividerBinding4 {

    public static final SparseIntArray STEP_VIEW_IDS;

    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        STEP_VIEW_IDS = sparseIntArray;
        // Views with these ids fill slots 1 to 12; slot 0 is the root layout.
        sparseIntArray.put(2131362377, 1);
        sparseIntArray.put(2131362087, 2);
        sparseIntArray.put(2131363192, 3);
        sparseIntArray.put(2131362076, 4);
        sparseIntArray.put(2131362077, 5);
        sparseIntArray.put(2131362080, 6);
        sparseIntArray.put(2131362081, 7);
        sparseIntArray.put(2131362075, 8);
        sparseIntArray.put(2131363124, 9);
        sparseIntArray.put(2131362378, 10);
        sparseIntArray.put(2131362379, 11);
        sparseIntArray.put(2131362380, 12);
    }

    public StepChartCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve id-mapped views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, STEP_VIEW_IDS));
    }

    private StepChartCardBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Only slots 4, 6 and 9 are kept as fields by the base class.
        super(bindingComponent, root, (View) objects[4], (View) objects[6], (View) objects[9]);
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work, which makes hasPendingBindings false until the
            // next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value is enough here, since executeBindings tests no particular bit.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }
}
