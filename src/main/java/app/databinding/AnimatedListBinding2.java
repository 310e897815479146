/*
 * Binds a layout holding a list view, an animation view and two included layouts to a
 * ToggleListViewModel and a ListItemAdapter. Setting either variable, a new value in the view
 * model's items LiveData, or a change in an included binding raises one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose inputs changed. A full invalidation also sets the header's text from a string resource.
 * Both included bindings run their own bindings after this binding's views on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;

import app.bmi.ListItemAdapter;
import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.fasting.viewmodel3.ToggleListViewModel;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

import java.util.List;

public final class AnimatedListBinding2 extends LottieListBinding2 {
    /**
     * Five binding slots in all. The two layouts included under the root view fill slots 2 and 3,
     * which the constructor casts to ProgressBarBinding and BaseTextBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps one view id to slot 4, which the constructor passes on as the LottieAnimationView.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit meanings: 1 header binding changed, 2 footer binding changed, 4 items LiveData changed,
     * 8 stateViewModel set, 16 viewModel set, 32 full invalidation. The field is read and written
     * only under the instance lock.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{2, 3}, new int[]{2131558770, 2131558769});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363605, 4);
    }

    public AnimatedListBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private AnimatedListBinding2(DataBindingComponent bindingComponent, @NonNull View view, Object[] os) {
        super(bindingComponent, view, (BaseTextBinding) os[3], (LottieAnimationView) os[4], (BindableRecyclerView) os[1], (ProgressBarBinding) os[2]);
        // invalidateAll at the end of this constructor replaces the all-ones value straight away,
        // leaving only bit 32.
        this.mDirtyFlags = -1;
        ViewDataBinding headerBinding = this.headerBinding;
        // Marks the included binding as contained by this one, so a rebind it requests is routed
        // through this binding.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((ConstraintLayout) os[0]).setTag((Object) null);
        // The root and the list view were found through their binding tags, which are cleared once
        // they are mapped.
        this.recyclerView.setTag((Object) null);
        ViewDataBinding footerBinding = this.footerBinding;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 37 is the state view model whose items list feeds the list view, and id 1 is
        // the adapter. Any other id returns false, telling the caller this layout does not have
        // that variable.
        if (37 == i) {
            this.stateViewModel = (ToggleListViewModel) obj;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(37);
            requestRebind();
            return true;
        } else if (1 != i) {
            return false;
        } else {
            this.viewModel = (ListItemAdapter) obj;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are taken and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToggleListViewModel toggleListViewModel = this.stateViewModel;
        ListItemAdapter listItemAdapter = this.viewModel;
        // Mask 44 covers bits 4, 8 and 32. The items list is re-read when its value changed, when
        // a new state view model was set, or on a full invalidation.
        long j2 = j & 44;
        List<ListItemAdapter.ViewTypeItem> list = null;
        if (j2 != 0) {
            MutableLiveData<List<ListItemAdapter.ViewTypeItem>> mutableLiveData;
            if (toggleListViewModel != null) {
                mutableLiveData = toggleListViewModel.items;
            } else {
                mutableLiveData = null;
            }
            // Observer slot 2 matches the onFieldChange case that sets bit 4, so later values of
            // this LiveData mark the list dirty. With no view model, null is registered and the
            // list bound is null.
            updateLiveDataRegistration(2, mutableLiveData);
            if (mutableLiveData != null) {
                list = mutableLiveData.getValue();
            }
        }
        // Mask 48 covers bits 16 and 32. Example: setVariable(1, adapter) leaves j = 16. Then 16 &
        // 44 = 0 skips the list, 16 & 48 = 16 applies the adapter, and the clear bit 32 skips the
        // header text.
        long j3 = j & 48;
        if ((j & 32) != 0) {
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131886308, this.headerBinding);
        }
        // The adapter is applied before the list is handed over, so when both change in one pass
        // the list arrives after the new adapter is in place.
        if (j3 != 0) {
            ViewBindingAdaptersKt.setAdapter(this.recyclerView, listItemAdapter);
        }
        if (j2 != 0) {
            this.recyclerView.setViewData(list);
        }
        // The included layouts run their own pending bindings only after this binding has passed
        // values into them.
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or either included binding has
        // work of its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings() || this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR. Every mask tested in executeBindings
            // includes bit 32, so that bit alone refreshes every view this binding updates.
            this.mDirtyFlags = 32;
        }
        this.footerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Only field id 0 counts as a change here. Any other field id leaves the flags untouched and
     * returns false.
     */
    private boolean onItemsChange(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onFooterBindingChange(ProgressBarBinding footerBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onHeaderBindingChange(BaseTextBinding headerBinding, int fieldId) {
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
            return onHeaderBindingChange((BaseTextBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onFooterBindingChange((ProgressBarBinding) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onItemsChange((MutableLiveData) object, fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that LiveData observed inside the included layouts follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
