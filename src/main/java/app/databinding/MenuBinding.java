/*
 * Binds a menu card with no variables. The two-argument constructor maps 17 views by id and passes
 * only the root ConstraintLayout to CardBinding7. It then tags the root and schedules a pass. A
 * pass only clears a single dirty bit and writes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MenuBinding extends CardBinding7 {

    /**
     * Ids fill slots 1 to 16; slot 0 is the root, hence the count 17 below.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131363220, 1);
        VIEW_IDS.put(2131364408, 2);
        VIEW_IDS.put(2131364400, 3);
        VIEW_IDS.put(2131364407, 4);
        VIEW_IDS.put(2131364401, 5);
        VIEW_IDS.put(2131365046, 6);
        VIEW_IDS.put(2131364295, 7);
        VIEW_IDS.put(2131364286, 8);
        VIEW_IDS.put(2131364294, 9);
        VIEW_IDS.put(2131364287, 10);
        VIEW_IDS.put(2131364825, 11);
        VIEW_IDS.put(2131364349, 12);
        VIEW_IDS.put(2131364341, 13);
        VIEW_IDS.put(2131364348, 14);
        VIEW_IDS.put(2131364342, 15);
        VIEW_IDS.put(2131364923, 16);
    }

    public MenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout) {
        // This form skips setRootTag and invalidateAll, which the other constructor adds after
        // delegating here.
        super(bindingComponent, view, constraintLayout);
    }

    // the mapper's form: the root is the card's layout, the other views are found by their ids
    public MenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The mapped array is dropped once slot 0 is read, so the other 16 views are looked up but
        // not kept.
        this(bindingComponent, view, (ConstraintLayout) mapBindings(bindingComponent, view, 17, null, VIEW_IDS)[0]);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id returns true and nothing is stored.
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The field starts at 0 by default, so hasPendingBindings is false until this runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
