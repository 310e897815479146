/*
 * Binds a large progress screen to a PremiumViewModel and a ResultsAdapter; the screen maps 55
 * views. setVariable stores either object and sets its own dirty bit. executeBindings then clears
 * the flags under lock, re-registers the view model's amountList LiveData, gives the adapter to
 * the recycler view and pushes the current list into it. Of the mapped views only the recycler
 * view is written by these bindings; the rest are handed to the base constructor. Two included
 * bindings, header and emptyState, also receive lifecycle owner, invalidation and pending-binding
 * checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.text.StringDecoder;
import app.data.AmountItem;
import foodsearch.PremiumViewModel;
import app.ui.adapter.ResultsAdapter;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

import java.util.List;

public final class ProgressScreenBinding extends ListBinding6 {
    // The base class holds this include under another name.
    private final SpacedFooterBinding header = titleLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(55);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 summary include, 2 footer include, 4 items, 8 view model, 16 adapter, 32 full
     * rebuild; the constructor's invalidateAll replaces the starting all-ones value with 32.
     */
    public long mDirtyFlags = -1L;

    private final boolean onChangeItems(int id, MutableLiveData<List<AmountItem>> mutableLiveData) {
        // Only property id 0 counts; any other id returns false with no flag change.
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 lies in mask 44, so a new amountList value is pushed to the recycler view on
            // the next pass.
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private final boolean onChangeFooter(int id, SpacedFooterBinding spacedFooterBinding) {
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Bit 1 is in neither mask 44 nor 48, so a summary change only keeps hasPendingBindings true
     * until the next pass clears it.
     */
    private final boolean onChangeSummary(int id, FastingSummaryBinding fastingSummaryBinding) {
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PremiumViewModel viewModel = this.viewModel;
        ResultsAdapter adapter = this.adapter;
        // 44 is 4 | 8 | 32: the list changed, the view model changed, or everything was
        // invalidated. Example: setting only the adapter yields 16, which skips this block, so
        // setViewData is not called in that pass.
        long itemsFlags = dirtyFlags & 44L;
        List items = null;
        if (itemsFlags != 0L) {
            MutableLiveData<List<AmountItem>> mutableLiveData;
            if (viewModel != null) {
                mutableLiveData = viewModel.amountList;
            } else {
                mutableLiveData = null;
            }
            // Local id 2 ties this LiveData to onFieldChange case 2; a null view model passes null
            // and drops the earlier registration.
            updateLiveDataRegistration(2, mutableLiveData);
            if (mutableLiveData != null) {
                items = mutableLiveData.getValue();
            }
        }
        // 48 is 16 | 32: a new adapter or a full rebuild. When both masks match, the adapter is
        // set before the list is handed over in the same pass.
        if ((dirtyFlags & 48L) != 0L) {
            ViewBindingAdaptersKt.setAdapter(this.recyclerView, adapter);
        }
        if (itemsFlags != 0L) {
            // items is null when the view model or the LiveData value is null, and is passed on as
            // null.
            this.recyclerView.setViewData(items);
        }
        // Included bindings are flushed on every pass, whatever this binding's own bits were.
        executeBindingsOn(this.header);
        executeBindingsOn(this.emptyState);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has dirty bits or either include reports pending work.
        if (this.header.hasPendingBindings()) {
            return true;
        } else if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 falls in both masks 44 and 48, so the next pass sets both the adapter and the
            // list.
            this.mDirtyFlags = 32;
        }
        this.header.invalidateAll();
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slots 0 and 1 are the summary and footer includes, and slot 2 is the amountList
        // LiveData; any other slot returns false.
        switch (i) {
            case 0:
                return onChangeSummary(i2, (FastingSummaryBinding) obj);
            case 1:
                return onChangeFooter(i2, (SpacedFooterBinding) obj);
            case 2:
                return onChangeItems(i2, (MutableLiveData) obj);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.header.setLifecycleOwner(owner);
        this.emptyState.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable 37 is the view model (bit 8) and variable 2 the adapter (bit 16); each notifies
        // its own property and requests a rebind, and any other id returns false.
        if (37 == variableId) {
            this.viewModel = (PremiumViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(37);
            requestRebind();
        } else if (2 == variableId) {
            this.adapter = (ResultsAdapter) variable;
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    static {
        // Inside slot 0 one include fills slot 4, and inside slot 1 another fills slot 3, each
        // with its own layout resource.
        sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{4}, new int[]{2131558811});
        sIncludes.setIncludes(1, new String[]{StringDecoder.decode("", "")}, new int[]{3}, new int[]{2131558831});
        // The other 50 slots, 5 through 54, are views located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363217, 5);
        sViewsWithIds.put(2131364589, 6);
        sViewsWithIds.put(2131364541, 7);
        sViewsWithIds.put(2131364309, 8);
        sViewsWithIds.put(2131364398, 9);
        sViewsWithIds.put(2131365308, 10);
        sViewsWithIds.put(2131364222, 11);
        sViewsWithIds.put(2131365309, 12);
        sViewsWithIds.put(2131363316, 13);
        sViewsWithIds.put(2131363238, 14);
        sViewsWithIds.put(2131363215, 15);
        sViewsWithIds.put(2131363210, 16);
        sViewsWithIds.put(2131364396, 17);
        sViewsWithIds.put(2131364362, 18);
        sViewsWithIds.put(2131364954, 19);
        sViewsWithIds.put(2131364955, 20);
        sViewsWithIds.put(2131364363, 21);
        sViewsWithIds.put(2131364956, 22);
        sViewsWithIds.put(2131364957, 23);
        sViewsWithIds.put(2131364364, 24);
        sViewsWithIds.put(2131364958, 25);
        sViewsWithIds.put(2131364959, 26);
        sViewsWithIds.put(2131364365, 27);
        sViewsWithIds.put(2131364960, 28);
        sViewsWithIds.put(2131364961, 29);
        sViewsWithIds.put(2131363247, 30);
        sViewsWithIds.put(2131362396, 31);
        sViewsWithIds.put(2131363315, 32);
        sViewsWithIds.put(2131363373, 33);
        sViewsWithIds.put(2131363245, 34);
        sViewsWithIds.put(2131364837, 35);
        sViewsWithIds.put(2131363353, 36);
        sViewsWithIds.put(2131363246, 37);
        sViewsWithIds.put(2131364838, 38);
        sViewsWithIds.put(2131363354, 39);
        sViewsWithIds.put(2131363248, 40);
        sViewsWithIds.put(2131364839, 41);
        sViewsWithIds.put(2131363023, 42);
        sViewsWithIds.put(2131363030, 43);
        sViewsWithIds.put(2131364261, 44);
        sViewsWithIds.put(2131364260, 45);
        sViewsWithIds.put(2131364823, 46);
        sViewsWithIds.put(2131364392, 47);
        sViewsWithIds.put(2131364221, 48);
        sViewsWithIds.put(2131362035, 49);
        sViewsWithIds.put(2131364391, 50);
        sViewsWithIds.put(2131363241, 51);
        sViewsWithIds.put(2131363566, 52);
        sViewsWithIds.put(2131361924, 53);
        sViewsWithIds.put(2131365076, 54);
    }

    public ProgressScreenBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a 55-slot array in one walk of the view tree, using the include and id
        // tables above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 55, sIncludes, sViewsWithIds));
    }

    private ProgressScreenBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 4 (the include in the root) is cast to FastingSummaryBinding, slot 3 (the include
        // in slot 1) to SpacedFooterBinding, and slot 2 to the BindableRecyclerView that
        // executeBindings fills.
        super(bindingComponent, view, (AppCompatImageView) objArr[53], (AppCompatTextView) objArr[49], (ConstraintLayout) objArr[0], (Group) objArr[42], (Group) objArr[43], (FastingSummaryBinding) objArr[4], (SpacedFooterBinding) objArr[3], (AppCompatImageView) objArr[51], (LinearLayout) objArr[52], (BindableRecyclerView) objArr[2], (Space) objArr[45], (Space) objArr[44], (Space) objArr[18], (Space) objArr[21], (Space) objArr[24], (Space) objArr[27], (LinearLayout) objArr[6], (AppCompatTextView) objArr[35], (AppCompatTextView) objArr[38], (AppCompatTextView) objArr[41], (AppCompatTextView) objArr[19], (AppCompatTextView) objArr[54], (AppCompatTextView) objArr[7], (View) objArr[10]);
        // Tags are cleared only on the views not looked up by id: the root, slot 1 and the
        // recycler view.
        this.root.setTag(null);
        ViewDataBinding emptyStateBinding = this.emptyState;
        if (emptyStateBinding != null) {
            // Registers the include as a child of this binding.
            setContainedBinding(emptyStateBinding);
        }
        ViewDataBinding headerBinding = this.header;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((ConstraintLayout) objArr[1]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Sets the rebuild bit so the first pass sets the adapter and the list.
        invalidateAll();
    }
}
