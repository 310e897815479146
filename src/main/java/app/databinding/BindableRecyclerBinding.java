/*
 * Pushes a DayViewModel's item list into a BindableRecyclerView inside a ConstraintLayout root.
 * setVariable stores the view model and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings takes and clears both bits under the lock, then hands the items to the list view
 * when either bit was set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

import java.util.ArrayList;

import app.model.DayViewModel;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class BindableRecyclerBinding extends RecyclerBinding3 {
    // The base class holds these under other names.
    private final BindableRecyclerView recyclerView = list;


    public BindableRecyclerBinding(DataBindingComponent component, View view) {
        // mapBindings fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 the
        // recycler view. No include or id table is passed.
        this(component, view, mapBindings(component, view, 2, null, null));
    }

    private BindableRecyclerBinding(DataBindingComponent component, View view, Object[] mapped) {
        this(component, view, (BindableRecyclerView) mapped[1]);
        // Marks everything dirty for now; invalidateAll below replaces it with 2.
        this.dirtyFlags = -1L;
        // The binding tags were only needed while mapping; they are cleared once the views are
        // captured.
        this.recyclerView.setTag(null);
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Bit 1 means the view model changed, bit 2 means full invalidation, and 0 means nothing is
     * pending.
     */
    public long dirtyFlags;

    public BindableRecyclerBinding(DataBindingComponent bindingComponent, View root, BindableRecyclerView bindableRecyclerView) {
        super(bindingComponent, root, bindableRecyclerView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // The flags are read and reset under the lock, so a change made during this pass sets
            // fresh bits for the next one.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DayViewModel viewModel2 = this.viewModel;
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the items are read; with
        // a null view model the list receives null.
        ArrayList viewData = ((3L & dirtyFlag) == 0 || viewModel2 == null) ? null : viewModel2.items;
        if ((dirtyFlag & 3L) != 0) {
            recyclerView.setViewData(viewData);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 25 is accepted; any other id returns false and changes nothing.
        if (25 != variableId) {
            return false;
        }
        this.viewModel = (DayViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Observers of this binding hear about the change, and requestRebind schedules
        // executeBindings instead of updating the list immediately.
        notifyPropertyChanged(25);
        requestRebind();
        return true;
    }
}
