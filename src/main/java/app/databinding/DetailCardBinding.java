/*
 * Binds a fixed card layout that has no variables. It finds 42 views by id under the root and
 * hands 29 of them to the GridBinding constructor. After that it tracks only a single dirty bit.
 * Construction runs mapBindings, the base constructor, tag clearing, setRootTag and invalidateAll
 * in that order. executeBindings only clears the bit, so a rebind never changes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailCardBinding extends GridBinding {

    /**
     * Maps each view id under the root to its slot in the array mapBindings returns. Slot 0 holds
     * the root ConstraintLayout, so the ids take slots 1 to 41 and the array is sized 42.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit set of pending work; any non-zero value makes hasPendingBindings report true.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131364849, 1);
        VIEW_IDS.put(2131362435, 2);
        VIEW_IDS.put(2131363753, 3);
        VIEW_IDS.put(2131362098, 4);
        VIEW_IDS.put(2131363769, 5);
        VIEW_IDS.put(2131363768, 6);
        VIEW_IDS.put(2131363775, 7);
        VIEW_IDS.put(2131363770, 8);
        VIEW_IDS.put(2131365222, 9);
        VIEW_IDS.put(2131365221, 10);
        VIEW_IDS.put(2131365227, 11);
        VIEW_IDS.put(2131365223, 12);
        VIEW_IDS.put(2131364680, 13);
        VIEW_IDS.put(2131364679, 14);
        VIEW_IDS.put(2131364685, 15);
        VIEW_IDS.put(2131364681, 16);
        VIEW_IDS.put(2131362894, 17);
        VIEW_IDS.put(2131362893, 18);
        VIEW_IDS.put(2131362899, 19);
        VIEW_IDS.put(2131362895, 20);
        VIEW_IDS.put(2131362873, 21);
        VIEW_IDS.put(2131362872, 22);
        VIEW_IDS.put(2131362878, 23);
        VIEW_IDS.put(2131362874, 24);
        VIEW_IDS.put(2131364204, 25);
        VIEW_IDS.put(2131364203, 26);
        VIEW_IDS.put(2131364208, 27);
        VIEW_IDS.put(2131364205, 28);
        VIEW_IDS.put(2131364182, 29);
        VIEW_IDS.put(2131364181, 30);
        VIEW_IDS.put(2131364186, 31);
        VIEW_IDS.put(2131364183, 32);
        VIEW_IDS.put(2131362138, 33);
        VIEW_IDS.put(2131363357, 34);
        VIEW_IDS.put(2131364894, 35);
        VIEW_IDS.put(2131364896, 36);
        VIEW_IDS.put(2131364895, 37);
        VIEW_IDS.put(2131364812, 38);
        VIEW_IDS.put(2131364814, 39);
        VIEW_IDS.put(2131364813, 40);
        VIEW_IDS.put(2131363291, 41);
    }

    public DetailCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings runs before the delegated constructor, so the private constructor indexes
        // the array it fills. The count 42 must stay one more than the highest slot in VIEW_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 42, null, VIEW_IDS));
    }

    private DetailCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots go to the base in its parameter order, not in slot order. Groups of four such as
        // 22, 21, 24, 23 give two Views and then two text views each. Slots 2 to 4 and 33 to 41
        // are mapped but not handed on.
        super(bindingComponent, view, (View) views[22], (View) views[21], (AppCompatTextView) views[24], (AppCompatTextView) views[23], (View) views[18], (View) views[17], (AppCompatTextView) views[20], (AppCompatTextView) views[19], (View) views[6], (View) views[5], (AppCompatTextView) views[8], (AppCompatTextView) views[7], (View) views[30], (View) views[29], (AppCompatTextView) views[32], (AppCompatTextView) views[31], (View) views[26], (View) views[25], (AppCompatTextView) views[28], (AppCompatTextView) views[27], (View) views[14], (View) views[13], (AppCompatTextView) views[16], (AppCompatTextView) views[15], (TextView) views[1], (View) views[10], (View) views[9], (AppCompatTextView) views[12], (AppCompatTextView) views[11]);
        // Set to all ones here, though invalidateAll below overwrites it with 1 before the first
        // pass.
        this.dirtyFlags = -1;
        ((ConstraintLayout) views[0]).setTag(null);
        // Stores this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(view);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is stored; every id, known or not, returns true.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock is all a pass does; no view is written.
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
            // Neither setVariable nor onFieldChange adds bits in this class, so this 1 is only
            // ever cleared by executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No change is ever reported as handled, so nothing here triggers a rebind.
        return false;
    }
}
