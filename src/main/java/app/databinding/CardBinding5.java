/*
 * Binds a card layout that has no variables. The public constructor has mapBindings collect 11
 * views under the root, and the private one passes five text views to SummaryBinding2 and leaves
 * the rest unused. A bind pass only clears dirtyFlags, since nothing is ever written to the views.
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

public final class CardBinding5 extends SummaryBinding2 {
    /**
     * Maps view ids to slots 1 to 10 of the array that mapBindings returns; slot 0 holds the root
     * layout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, and invalidateAll sets it to 1; any nonzero value means a
     * bind is pending.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing bound, clearing the flags is the whole bind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        viewsWithIds.put(2131362386, 1);
        viewsWithIds.put(2131362395, 2);
        viewsWithIds.put(2131364460, 3);
        viewsWithIds.put(2131364988, 4);
        viewsWithIds.put(2131364991, 5);
        viewsWithIds.put(2131364395, 6);
        viewsWithIds.put(2131365039, 7);
        viewsWithIds.put(2131364276, 8);
        viewsWithIds.put(2131365066, 9);
        viewsWithIds.put(2131365139, 10);
    }

    public CardBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers the root slot plus the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    private CardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot holding another view type makes these casts throw ClassCastException.
        super(bindingComponent, root, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10]);
        // Views the base binding does not keep are still type-checked.
        ConstraintLayout.class.cast(bindings[1]);
        ConstraintLayout.class.cast(bindings[2]);
        Space.class.cast(bindings[8]);
        Space.class.cast(bindings[6]);
        Space.class.cast(bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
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
        return false;
    }
}
