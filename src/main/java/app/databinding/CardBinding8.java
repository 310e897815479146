/*
 * Binds a layout whose views carry no data expressions. The constructor looks up 36 view slots
 * through VIEW_IDS and hands the typed views to PieChartBinding2. After that the class only tracks
 * one dirty value: invalidateAll sets it and asks for a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is nonzero. A rebind request
 * therefore settles after a single pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.PieViewNoGap;
import valtaria.weightloss.fastingtracker.yazio.view.ShadowLayout;

public final class CardBinding8 extends PieChartBinding2 {
    /**
     * Maps each view id in the layout to its index in the array that mapBindings fills. Index 0 is
     * left for the root, so the slots run 1 to 35 and the array size passed below is 36.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. It starts at -1 so every bit reads dirty, invalidateAll
     * replaces that with 1, and executeBindings resets it to 0.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131364983, 1);
        VIEW_IDS.put(2131362138, 2);
        VIEW_IDS.put(2131364847, 3);
        VIEW_IDS.put(2131363287, 4);
        VIEW_IDS.put(2131362090, 5);
        VIEW_IDS.put(2131362096, 6);
        VIEW_IDS.put(2131363483, 7);
        VIEW_IDS.put(2131361939, 8);
        VIEW_IDS.put(2131361941, 9);
        VIEW_IDS.put(2131365390, 10);
        VIEW_IDS.put(2131362091, 11);
        VIEW_IDS.put(2131364215, 12);
        VIEW_IDS.put(2131364826, 13);
        VIEW_IDS.put(2131364223, 14);
        VIEW_IDS.put(2131365047, 15);
        VIEW_IDS.put(2131364219, 16);
        VIEW_IDS.put(2131364924, 17);
        VIEW_IDS.put(2131362092, 18);
        VIEW_IDS.put(2131362066, 19);
        VIEW_IDS.put(2131362072, 20);
        VIEW_IDS.put(2131362094, 21);
        VIEW_IDS.put(2131362068, 22);
        VIEW_IDS.put(2131362074, 23);
        VIEW_IDS.put(2131362093, 24);
        VIEW_IDS.put(2131362067, 25);
        VIEW_IDS.put(2131362073, 26);
        VIEW_IDS.put(2131365005, 27);
        VIEW_IDS.put(2131364931, 28);
        VIEW_IDS.put(2131364932, 29);
        VIEW_IDS.put(2131365167, 30);
        VIEW_IDS.put(2131365168, 31);
        VIEW_IDS.put(2131364829, 32);
        VIEW_IDS.put(2131364830, 33);
        VIEW_IDS.put(2131365298, 34);
        VIEW_IDS.put(2131365158, 35);
    }

    public CardBinding8(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns 36 entries, placing each view found by
        // id at the index VIEW_IDS gives it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 36, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private CardBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by index, so a change to VIEW_IDS or to a view type in the layout
        // must be matched here, or construction fails with a ClassCastException.
        super(bindingComponent, root, (TextView) bindings[9], (View) bindings[19], (TextView) bindings[25], (View) bindings[20], (TextView) bindings[26], (TextView) bindings[5], (PieViewNoGap) bindings[11], (View) bindings[18], (TextView) bindings[24], (View) bindings[7], (ShadowLayout) bindings[12], (ShadowLayout) bindings[16], (ShadowLayout) bindings[14], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[35], (View) bindings[34]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after the root's own tag was cleared on the line
        // before.
        setRootTag(root);
        // Queues the first pass; without it the dirty value would be set but no rebind would ever
        // be scheduled.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is stored and no rebind is requested, yet the result is true for any id.
        return true;
    }

    @Override
    public final void executeBindings() {
        // The lock is the same one invalidateAll and hasPendingBindings take, so the write is not
        // interleaved with their reads and writes.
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
        // The flag is written before requestRebind so the scheduled pass finds pending work.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or live data are registered here, so only invalidateAll can mark
        // this binding dirty.
        return false;
    }
}
