/*
 * Binds a large layout, an included FastingSummaryBinding and a list view to a PremiumViewModel
 * and a ResultsAdapter. The view model's amountList LiveData supplies the list's data, and the
 * adapter is applied to the same list view. Each input raises its own bit in mDirtyFlags, so
 * executeBindings touches only what changed. Of the fifty bound slots, only the list view and the
 * included layout are updated here. The rest are only passed to the base class constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.data.AmountItem;
import app.ui.adapter.ResultsAdapter;
import foodsearch.PremiumViewModel;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

import java.util.List;

public final class DashboardBinding2 extends ListHeaderBinding3 {
    // bound view 0, which the base class holds as headerLayout
    private final ConstraintLayout rootLayout = headerLayout;
    /**
     * Fifty binding slots in all. The one layout included under the root view fills slot 2, which
     * is cast to FastingSummaryBinding and held as toolbarBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 49. Slot 1, the list view, is not in this map; it is found by
     * its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit meanings: 1 toolbar binding changed, 2 amountList value changed, 4 itemViewModel set, 8
     * headerViewModel set, 16 full invalidation.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(50);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{2}, new int[]{2131558811});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363217, 3);
        sViewsWithIds.put(2131363218, 4);
        sViewsWithIds.put(2131363219, 5);
        sViewsWithIds.put(2131363420, 6);
        sViewsWithIds.put(2131363422, 7);
        sViewsWithIds.put(2131363416, 8);
        sViewsWithIds.put(2131363419, 9);
        sViewsWithIds.put(2131363413, 10);
        sViewsWithIds.put(2131363418, 11);
        sViewsWithIds.put(2131363415, 12);
        sViewsWithIds.put(2131363417, 13);
        sViewsWithIds.put(2131364589, 14);
        sViewsWithIds.put(2131362427, 15);
        sViewsWithIds.put(2131364459, 16);
        sViewsWithIds.put(2131365133, 17);
        sViewsWithIds.put(2131364541, 18);
        sViewsWithIds.put(2131364457, 19);
        sViewsWithIds.put(2131363288, 20);
        sViewsWithIds.put(2131364321, 21);
        sViewsWithIds.put(2131364863, 22);
        sViewsWithIds.put(2131364322, 23);
        sViewsWithIds.put(2131364864, 24);
        sViewsWithIds.put(2131364323, 25);
        sViewsWithIds.put(2131364865, 26);
        sViewsWithIds.put(2131364311, 27);
        sViewsWithIds.put(2131362396, 28);
        sViewsWithIds.put(2131363315, 29);
        sViewsWithIds.put(2131363373, 30);
        sViewsWithIds.put(2131363245, 31);
        sViewsWithIds.put(2131364837, 32);
        sViewsWithIds.put(2131363353, 33);
        sViewsWithIds.put(2131363246, 34);
        sViewsWithIds.put(2131364838, 35);
        sViewsWithIds.put(2131363354, 36);
        sViewsWithIds.put(2131363248, 37);
        sViewsWithIds.put(2131364839, 38);
        sViewsWithIds.put(2131364310, 39);
        sViewsWithIds.put(2131364260, 40);
        sViewsWithIds.put(2131364823, 41);
        sViewsWithIds.put(2131364392, 42);
        sViewsWithIds.put(2131364221, 43);
        sViewsWithIds.put(2131362035, 44);
        sViewsWithIds.put(2131364391, 45);
        sViewsWithIds.put(2131363241, 46);
        sViewsWithIds.put(2131363566, 47);
        sViewsWithIds.put(2131361924, 48);
        sViewsWithIds.put(2131365076, 49);
    }

    public DashboardBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 50, sIncludes, sViewsWithIds));
    }

    private DashboardBinding2(DataBindingComponent bindingComponent, @NonNull View view, Object[] os) {
        // Arguments follow the base constructor's parameter order, not slot order. Any change to
        // slot numbers in the maps above must be matched in the indexes used here.
        super(bindingComponent, view, (AppCompatImageView) os[48], (AppCompatTextView) os[44], (ConstraintLayout) os[0], (ConstraintLayout) os[28], (ConstraintLayout) os[15], (FastingSummaryBinding) os[2], (AppCompatImageView) os[46], (LinearLayout) os[47], (BindableRecyclerView) os[1], (Space) os[40], (Space) os[39], (Space) os[27], (Space) os[21], (Space) os[23], (Space) os[25], (Space) os[45], (LinearLayout) os[14], (AppCompatTextView) os[32], (AppCompatTextView) os[35], (AppCompatTextView) os[38], (AppCompatTextView) os[22], (AppCompatTextView) os[24], (AppCompatTextView) os[26], (AppCompatTextView) os[49], (AppCompatTextView) os[18], (AppCompatTextView) os[17]);
        // invalidateAll at the end of the constructor overwrites this, leaving only bit 16.
        this.mDirtyFlags = -1;
        // rootLayout is set by its field initializer, which runs as soon as super returns, so it
        // already holds slot 0 at this point.
        this.rootLayout.setTag((Object) null);
        FastingSummaryBinding includedToolbarBinding = this.toolbarBinding;
        if (includedToolbarBinding != null) {
            setContainedBinding(includedToolbarBinding);
        }
        // The list view's binding tag is cleared after mapping, as the root's is above.
        this.recyclerView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 37 is the view model whose amountList feeds the list, and id 2 is the adapter. Both
        // matched branches reach the shared return true, and any other id returns false.
        if (37 == i) {
            this.itemViewModel = (PremiumViewModel) obj;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(37);
            requestRebind();
        } else if (2 != i) {
            return false;
        } else {
            this.headerViewModel = (ResultsAdapter) obj;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are taken and cleared under the lock, so bits set during the pass start a new
        // one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PremiumViewModel premiumViewModel = this.itemViewModel;
        ResultsAdapter resultsAdapter = this.headerViewModel;
        // Mask 22 covers bits 2, 4 and 16. The list is re-read when amountList got a new value,
        // when a new view model was set, or on a full invalidation.
        long j2 = 22 & j;
        List<AmountItem> list = null;
        if (j2 != 0) {
            MutableLiveData<List<AmountItem>> mutableLiveData;
            if (premiumViewModel != null) {
                mutableLiveData = premiumViewModel.amountList;
            } else {
                mutableLiveData = null;
            }
            // Observer slot 1 matches the amountList case in onFieldChange, so later values set
            // bit 2. With no view model, null is registered and the list bound is null.
            updateLiveDataRegistration(1, mutableLiveData);
            if (mutableLiveData != null) {
                list = mutableLiveData.getValue();
            }
        }
        // Mask 24 covers bits 8 and 16. Example: amountList gets a new value, so j = 2. Then 2 &
        // 22 = 2 re-reads and pushes the list, while 2 & 24 = 0 leaves the adapter as it is.
        if ((j & 24) != 0) {
            ViewBindingAdaptersKt.setAdapter(this.recyclerView, resultsAdapter);
        }
        // The list is pushed after the adapter, so a pass that changes both hands the list over
        // once the new adapter is set.
        if (j2 != 0) {
            this.recyclerView.setViewData(list);
        }
        // The included layout runs its own pending bindings at the end of every pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work exists if this binding has a dirty bit or the included layout has work of
        // its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR. Every mask tested in executeBindings
            // includes bit 16, so that bit alone refreshes all bound views.
            this.mDirtyFlags = 16;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Only field id 0 counts as a change. It marks the list for re-reading through bit 2.
     */
    private boolean onAmountListChange(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onToolbarBindingChange(FastingSummaryBinding includedToolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onToolbarBindingChange((FastingSummaryBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onAmountListChange((MutableLiveData) object, fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes its LiveData on the same lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
