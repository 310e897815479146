/*
 * Concrete binding for a group of text views that has no variables: it maps eleven slots through
 * an id table, passes five text views to the base class and tracks only a single dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SummaryTextBinding2 extends LabelGroupBinding {

    public SummaryTextBinding2(DataBindingComponent component, View view) {
        // Eleven slots: the root layout at 0 plus ten views found by id through VIEW_IDS.
        this(component, view, mapBindings(component, view, 11, null, VIEW_IDS));
    }

    private SummaryTextBinding2(DataBindingComponent component, View view, Object[] mapped) {
        // Slots 4, 5, 7, 9 and 10 become the five text view fields of the base class; the other
        // mapped views are not kept.
        this(component, view, (AppCompatTextView) mapped[4], (AppCompatTextView) mapped[5], (AppCompatTextView) mapped[7], (AppCompatTextView) mapped[9], (AppCompatTextView) mapped[10]);
        // This field has no initializer, so -1 here marks everything dirty until invalidateAll
        // narrows it to 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Assigned by the static block at the end of the class; class initialization finishes before
     * any constructor runs, so mapBindings always sees the filled table.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step, since no view values depend on
            // variables.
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
            // One bit is enough to make hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    static {
        // Each view id maps to its slot index, 1 to 10, in the array that mapBindings returns.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131362386, 1);
        sparseIntArray.put(2131362395, 2);
        sparseIntArray.put(2131364460, 3);
        sparseIntArray.put(2131364988, 4);
        sparseIntArray.put(2131364991, 5);
        sparseIntArray.put(2131364395, 6);
        sparseIntArray.put(2131365039, 7);
        sparseIntArray.put(2131364276, 8);
        sparseIntArray.put(2131365066, 9);
        sparseIntArray.put(2131365139, 10);
    }

    public SummaryTextBinding2(DataBindingComponent bindingComponent, View root, AppCompatTextView label1, AppCompatTextView value1, AppCompatTextView label1Small, AppCompatTextView value1Small, AppCompatTextView label2) {
        super(bindingComponent, root, label1, value1, label1Small, value1Small, label2);
    }
}
