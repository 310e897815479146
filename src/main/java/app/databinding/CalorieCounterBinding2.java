/*
 * Pushes the calorie data held in a DailyHomeViewModel's homeData LiveData into a
 * CalorieCounterView. mDirtyFlags has three bits: 1 when the observed LiveData reports a change, 2
 * when a new view model is set, and 4 for a full invalidation. setVariable and onFieldChange set
 * bits and request a rebind, and executeBindings takes and clears the bits under the same lock.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.model.CalorieCounterData;
import app.lambda.DailyHomeViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.CalorieCounterView;

public final class CalorieCounterBinding2 extends CalorieCounterBinding {
	/**
	 * Read and written only inside synchronized(this) in this class; zero means no work is
	 * pending.
	 */
	public long mDirtyFlags;

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean handled;
		if(15 == variableId) {
			this.viewModel = (DailyHomeViewModel)value;
			synchronized(this) {
				this.mDirtyFlags |= 2L;
			}

			this.notifyPropertyChanged(15);
			this.requestRebind();
			handled = true;
		} else {
			handled = false;
		}

		return handled;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		DailyHomeViewModel viewModel = this.viewModel;
		// Mask 7 covers all three bits, so any change rebinds. For example, after setVariable only
		// bit 2 is set, 2 & 7 = 2, and the view is updated.
		long homeFlags = dirtyFlags & 7L;
		CalorieCounterData counterData = null;
		if(homeFlags != 0L) {
			MutableLiveData<CalorieCounterData> homeDataLive;
			if(viewModel != null) {
				homeDataLive = viewModel.homeData;
			} else {
				homeDataLive = null;
			}

			// Replaces whatever LiveData was observed in slot 0, so a replaced view model's data
			// no longer reaches onFieldChange.
			this.updateLiveDataRegistration(0, homeDataLive);
			if(homeDataLive != null) {
				counterData = homeDataLive.getValue();
			}
		}

		if(homeFlags != 0L) {
			// With no view model or no value yet, setViewData receives null.
			this.counterView.setViewData(counterData);
		}

	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(this.mDirtyFlags != 0L) {
				return true;
			}
		}

		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 4L;
		}

		this.requestRebind();
	}

	// Only whole-object changes (field id 0) mark the observed source dirty
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		if(localFieldId != 0) {
			return false;
		}

		MutableLiveData liveData = (MutableLiveData)object;
		if(fieldId == 0) {
			synchronized(this) {
				this.mDirtyFlags |= 1L;
				changed = true;
			}
		}

		return changed;
	}

	/**
	 * Called directly, this constructor never calls invalidateAll, so mDirtyFlags stays 0 and
	 * nothing binds until setVariable or invalidateAll runs.
	 */
	public CalorieCounterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, CalorieCounterView counterView) {
		super(bindingComponent, root, counterView);
	}

    public CalorieCounterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 2 views with no include table or id map; slot 1 becomes
        // counterView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private CalorieCounterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (CalorieCounterView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // invalidateAll sets bit 4, so the first executeBindings reads the LiveData even before
        // any view model is set.
        setRootTag(root);
        invalidateAll();
    }

}
