/*
 * Holds a list screen built on a FastScrollRecyclerView, with two image views, a title, a spacer
 * and an empty-state view. The constructor maps 8 slots by view id and passes four of them to the
 * base class. setVariable accepts id 36, which stores a View in the inherited view field, and id
 * 37, which binds nothing. Neither variable sets a dirty bit, so executeBindings only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import foodsearch.EmptyFoodSearchHolder;

public final class FastScrollListBinding2 extends RecyclerScrollBinding {

    /**
     * View id to slot; slot 0 is the root and slots 1 to 7 come from this table.
     */
    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put((int) 2131364589, (int) 1);
        viewIdIndex.put((int) 2131363241, (int) 2);
        viewIdIndex.put((int) 2131364541, (int) 3);
        viewIdIndex.put((int) 2131364722, (int) 4);
        viewIdIndex.put((int) 2131365343, (int) 5);
        viewIdIndex.put((int) 2131363921, (int) 6);
        viewIdIndex.put((int) 2131363269, (int) 7);
    }

    public FastScrollListBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the 7 ids in viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndex));
    }

    private FastScrollListBinding2(DataBindingComponent bindingComponent, View root, Object[] data) {
        // The base class receives slots 2 and 7 as image views, slot 6 as the fast-scroll list and
        // slot 5 as a plain View.
        super(bindingComponent, root, (AppCompatImageView) data[2], (AppCompatImageView) data[7], (FastScrollRecyclerView) data[6], (View) data[5]);
        LinearLayout linearLayout = (LinearLayout) data[1];
        Space space = (Space) data[4];
        AppCompatTextView textView = (AppCompatTextView) data[3];
        ((ConstraintLayout) data[0]).setTag(null);
        setRootTag(root);
        // Leaves one pending bit so the first frame runs a pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing in the layout is bound, so the pass only resets the flag.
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
            // The full-invalidate value is 4, and no other bit is ever set, so any nonzero value
            // just means one pending pass.
            this.dirtyFlags = 4;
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
        // Returns true for ids 36 and 37 and false for any other id.
        if (37 == variableId) {
            // Only type-checked; the layout does not bind this variable.
            EmptyFoodSearchHolder vm = (EmptyFoodSearchHolder) variable;
        } else if (36 != variableId) {
            // Any id other than 36 or 37 is reported as unknown.
            return false;
        } else {
            // Stored without a rebind request; a null variable stores null, and a non-View value
            // throws ClassCastException.
            this.view = (View) variable;
        }
        return true;
    }
}
