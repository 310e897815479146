/*
 * Binds a layout that has no variables and watches no data, keeping a single dirty bit. The public
 * constructor maps a 13-slot view array once and hands three of those views to the base class.
 * After that, invalidateAll sets the bit and requests a rebind, and executeBindings clears it
 * without touching any view. hasPendingBindings only reports whether the bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CalorieChartBinding extends DividerBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131362377, 1);
        CalorieChartBinding.sViewsWithIds.put(2131362087, 2);
        CalorieChartBinding.sViewsWithIds.put(2131363192, 3);
        CalorieChartBinding.sViewsWithIds.put(2131362076, 4);
        CalorieChartBinding.sViewsWithIds.put(2131362077, 5);
        CalorieChartBinding.sViewsWithIds.put(2131362080, 6);
        CalorieChartBinding.sViewsWithIds.put(2131362081, 7);
        CalorieChartBinding.sViewsWithIds.put(2131362075, 8);
        CalorieChartBinding.sViewsWithIds.put(2131363124, 9);
        CalorieChartBinding.sViewsWithIds.put(2131362378, 10);
        CalorieChartBinding.sViewsWithIds.put(2131362379, 11);
        CalorieChartBinding.sViewsWithIds.put(2131362380, 12);
    }

    public CalorieChartBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, CalorieChartBinding.sViewsWithIds));
    }

    // Views are taken by their index in the mapped layout.
    private CalorieChartBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (View) bindings[4], (View) bindings[6], (View) bindings[9]);
        // The -1 marks everything dirty only until invalidateAll, three lines below, replaces it
        // with bit 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
