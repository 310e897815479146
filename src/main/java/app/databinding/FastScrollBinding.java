/*
 * Binds a fast-scrolling list screen whose views carry no data expressions. The constructor finds
 * the views through sViewsWithIds and hands four of them to the parent. After that, the binding
 * lifecycle only moves the dirty flags: invalidateAll marks a pending rebind, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import foodsearch.EmptyFoodSearchEntry;

public final class FastScrollBinding extends FastScrollListBinding
       {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
     * ConstraintLayout whose tag is cleared below, so the eight slots cover it plus these seven
     * views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(2131364589, 1);
        sViewsWithIds.put(2131363241, 2);
        sViewsWithIds.put(2131364541, 3);
        sViewsWithIds.put(2131364722, 4);
        sViewsWithIds.put(2131365343, 5);
        sViewsWithIds.put(2131363921, 6);
        sViewsWithIds.put(2131363269, 7);
    }


    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any rebind runs.
     */
    public long dirtyFlags = -1L;

    public FastScrollBinding(final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FastScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[7],
                (FastScrollRecyclerView) bindings[6], (View) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the pending flag so hasPendingBindings reports true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Returns true for the two accepted ids and false for any other, so the caller can tell a
        // handled variable from an unknown one.
        if(37 == variableId)
        {
            // the entry is accepted but no view is bound to it
            EmptyFoodSearchEntry entry = (EmptyFoodSearchEntry) variable;
        }
        else if(36 == variableId)
        {
            // Only stores the header in the inherited field; no dirty bit is set and no rebind is
            // requested.
            this.header = (View) variable;
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are registered here, so there is never a change to react to.
        return false;
    }

    @Override
    public final void executeBindings()
    {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
