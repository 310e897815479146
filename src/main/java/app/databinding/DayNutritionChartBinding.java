/*
 * Holds a nutrition chart layout with a DayNutritionChartView, calorie and axis text labels, and
 * spacers; it binds no values. The constructor maps 14 slots by view id and hands four of them to
 * the base class. The single dirty flag is set by invalidateAll and cleared by executeBindings
 * without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;

import valtaria.weightloss.fastingtracker.yazio.view.DayNutritionChartView;

public final class DayNutritionChartBinding extends DividerBinding2 {

    /**
     * View id to array slot; slot 0 is the root ConstraintLayout and slots 1 to 13 come from this
     * table.
     */
    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put((int) 2131363756, (int) 1);
        viewIdIndex.put((int) 2131364288, (int) 2);
        viewIdIndex.put((int) 2131362076, (int) 3);
        viewIdIndex.put((int) 2131362077, (int) 4);
        viewIdIndex.put((int) 2131364293, (int) 5);
        viewIdIndex.put((int) 2131362080, (int) 6);
        viewIdIndex.put((int) 2131362081, (int) 7);
        viewIdIndex.put((int) 2131364406, (int) 8);
        viewIdIndex.put((int) 2131362078, (int) 9);
        viewIdIndex.put((int) 2131362079, (int) 10);
        viewIdIndex.put((int) 2131364347, (int) 11);
        viewIdIndex.put((int) 2131362569, (int) 12);
        viewIdIndex.put((int) 2131363124, (int) 13);
    }

    public DayNutritionChartBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the 13 ids in viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdIndex));
    }

    private DayNutritionChartBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        // The argument order decides which base-class field gets which mapped view: slots 3, 9, 6
        // and 13, in that order.
        super(bindingComponent, root, (View) data[3], (View) data[9], (View) data[6], (View) data[13]);
        // These casts throw ClassCastException if the layout changes a view's type at these slots.
        TextView tvBottom = (TextView) data[4];
        TextView tvBottomUnit = (TextView) data[10];
        TextView tvStart = (TextView) data[7];
        DayNutritionChartView chvNutrition = (DayNutritionChartView) data[12];
        TextView tvCalories = (TextView) data[1];
        Space space = (Space) data[2];
        Space space2 = (Space) data[5];
        Space space3 = (Space) data[11];
        Space space4 = (Space) data[8];
        ((ConstraintLayout) data[0]).setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Leaves one pending bit, so hasPendingBindings stays true until the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The layout has no bound expressions, so a pass only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }
}
