/*
 * Binds a layout of six text views spread over nested ConstraintLayouts and Spaces, with no
 * variables or observed fields. Every non-root view is located by id through VIEW_IDS. The bind
 * cycle only sets and clears dirtyFlags, so no view values are written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

public final class StatsTextBinding extends StatsBinding2 {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    static {
        // Maps eleven view ids to slots 1 through 11 of the twelve-slot bindings array; slot 0 is
        // the tagged root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131362386, 1);
        sparseIntArray.put(2131362395, 2);
        sparseIntArray.put(2131364460, 3);
        sparseIntArray.put(2131364988, 4);
        sparseIntArray.put(2131364991, 5);
        sparseIntArray.put(2131364395, 6);
        sparseIntArray.put(2131365039, 7);
        sparseIntArray.put(2131365011, 8);
        sparseIntArray.put(2131364276, 9);
        sparseIntArray.put(2131365066, 10);
        sparseIntArray.put(2131365139, 11);
    }

    public StatsTextBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Twelve slots with no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, VIEW_IDS));
    }

    private StatsTextBinding(DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The superclass takes the text views in slots 4, 5, 8, 7, 10, 11, in that order. Slot 8
        // comes before slot 7, so editing either argument needs the slot numbers checked.
        super(bindingComponent, view, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11]);
        
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
        Space space = (Space) bindings[9];
        Space space2 = (Space) bindings[6];
        Space space3 = (Space) bindings[3];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[0];
        // Only the root is untagged, since the other views are found by id and not by tag.
        constraintLayout3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only clears the pending flag.
            this.dirtyFlags = 0L;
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
            // Bit 1 keeps hasPendingBindings true until the next executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
