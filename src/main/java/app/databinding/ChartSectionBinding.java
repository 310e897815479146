/*
 * Binds a screen section to a SelectionViewModel2. The section's root holds three included
 * layouts: one progress-bar binding and two icon-text cards. setVariable stores the view model and
 * sets a dirty bit. executeBindings later reads and clears mDirtyFlags, re-registers the view
 * model's items LiveData, and hands the first two list entries to the two cards. It then runs each
 * child's pending bindings. The onChange methods only set bits under the same lock, so a LiveData
 * or child change is picked up on the next pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also act on all three children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.text.StringDecoder;
import app.model2.GuideItemItem;
import app.fasting.viewmodel3.SelectionViewModel2;

import java.util.List;

public final class ChartSectionBinding extends SummaryBinding10 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit mask of pending work: 1 footer, 2 and 8 the two card fields, 4 items, 16 view model, 32
     * full rebuild. Starts with every bit set, but the constructor's invalidateAll replaces it
     * with 32.
     */
    public long mDirtyFlags = -1L;

    private final boolean onChangeCardField3(int id, IconTextBinding iconTextBinding) {
        // Only property id 0 of the observed object counts; any other id leaves the flags as they
        // are and returns false.
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private final boolean onChangeCardField1(int id, IconTextBinding iconTextBinding) {
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Reached through onFieldChange slot 2, the id executeBindings uses for the items LiveData;
     * bit 4 lies inside mask 52, so the cards are rebound on the next pass.
     */
    private final boolean onChangeItems(int id, MutableLiveData<List<GuideItemItem>> mutableLiveData) {
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private final boolean onChangeFooter(int id, ProgressBarBinding progressBarBinding) {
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
        SelectionViewModel2 viewModel = this.viewModel;
        // 52 is 4 | 16 | 32: the list changed, the view model was replaced, or a full rebuild was
        // requested. The footer and card-field bits (1, 2, 8) do not reach the card rebinding
        // below.
        long itemsFlags = dirtyFlags & 52L;
        GuideItemItem guideItemItem = null;
        GuideItemItem guideItemItem2;
        if (itemsFlags != 0L) {
            MutableLiveData<List<GuideItemItem>> mutableLiveData = viewModel != null ? viewModel.getItems() : null;
            // Registers the LiveData under local id 2 so its changes come back through
            // onFieldChange case 2; a null view model passes null, which drops any earlier
            // registration.
            updateLiveDataRegistration(2, mutableLiveData);
            List<GuideItemItem> value = mutableLiveData != null ? mutableLiveData.getValue() : null;
            if (value != null) {
                // getFromList yields null for an index past the end, so a one-item list gives
                // cardB that item and cardA null, and an empty list gives both null.
                guideItemItem2 = (GuideItemItem) ViewDataBinding.getFromList(value, 0);
                guideItemItem = (GuideItemItem) ViewDataBinding.getFromList(value, 1);
            } else {
                guideItemItem2 = null;
            }
        } else {
            guideItemItem2 = null;
        }
        if (itemsFlags != 0L) {
            this.cardA.bindItem(guideItemItem);
            this.cardB.bindItem(guideItemItem2);
        }
        // Child bindings are flushed on every pass, even when none of this binding's bits were
        // set, so a child that went dirty on its own is still updated here.
        executeBindingsOn(this.footer);
        executeBindingsOn(this.cardB);
        executeBindingsOn(this.cardA);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit or any of the three children reports
            // pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        } else if (this.cardB.hasPendingBindings()) {
            return true;
        } else if (this.cardA.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 32 alone lies inside mask 52, so the next pass rereads the
            // items list.
            this.mDirtyFlags = 32;
        }
        this.footer.invalidateAll();
        this.cardB.invalidateAll();
        this.cardA.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeFooter(i2, (ProgressBarBinding) obj);
            case 1:
                return onChangeCardField1(i2, (IconTextBinding) obj);
            case 2:
                return onChangeItems(i2, (MutableLiveData) obj);
            case 3:
                return onChangeCardField3(i2, (IconTextBinding) obj);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.footer.setLifecycleOwner(owner);
        this.cardB.setLifecycleOwner(owner);
        this.cardA.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 37 is accepted, as the view model; any other id returns false and
        // changes nothing.
        if (37 != variableId) {
            return false;
        }
        this.viewModel = (SelectionViewModel2) variable;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        // Bit 16 plus a rebind request means the next pass moves the items registration to the new
        // view model's LiveData.
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    static {
        // Inside the root (slot 0) three includes fill slots 1, 2 and 3; slots 2 and 3 use the
        // same layout resource, matching the two IconTextBinding cards.
        sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{1, 2, 3}, new int[]{2131558770, 2131558806, 2131558806});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 4 to 7, completing the eight slots that mapBindings is
        // asked for.
        sViewsWithIds.put(2131363043, 4);
        sViewsWithIds.put(2131364460, 5);
        sViewsWithIds.put(2131364484, 6);
        sViewsWithIds.put(2131362060, 7);
    }

    public ChartSectionBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns the eight-slot array that the private
        // constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ChartSectionBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 7 and 4 are text views, 3 and 2 the icon-text includes, and 1 the progress-bar
        // include.
        super(bindingComponent, view, (AppCompatTextView) objArr[7], (IconTextBinding) objArr[3], (IconTextBinding) objArr[2], (AppCompatTextView) objArr[4], (ProgressBarBinding) objArr[1]);
        ViewDataBinding cardABinding = this.cardA;
        if (cardABinding != null) {
            setContainedBinding(cardABinding);
        }
        ViewDataBinding cardBBinding = this.cardB;
        if (cardBBinding != null) {
            setContainedBinding(cardBBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        ViewDataBinding footerBinding = this.footer;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        setRootTag(view);
        // Sets the rebuild bit and requests the first binding pass.
        invalidateAll();
    }
}
