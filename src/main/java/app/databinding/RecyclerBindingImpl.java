/*
 * Fills a BindableRecyclerView from a FoodEntry's items. setVariable stores the entry and sets bit
 * 0x1, invalidateAll sets bit 0x2, and executeBindings takes and clears the flags under the lock
 * and, if either bit is set, pushes the items to the list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;
import app.model.FoodEntry;

import java.util.ArrayList;

public final class RecyclerBindingImpl extends RecyclerBinding2 {

	public RecyclerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots and no id table: slot 0 is the root layout and slot 1 the recycler view, found
		// by its binding tag.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
	}
	private RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (BindableRecyclerView) bindings[1]
		);
		this.recyclerView.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags == 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Only variable id 25 is accepted; any other id returns false so the caller learns this layout
	 * has no such variable.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (25 == variableId) {
			this.viewData = (FoodEntry) variable;
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(25);
			requestRebind();
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldID, Object object, int fieldID) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		FoodEntry viewData = this.viewData;
		// Example: after invalidateAll the flags are 0x2, 0x2 & 0x3 is non-zero, and with viewData
		// still null the list is given null.
		long viewDataDirty = dirtyFlags & 0x3L;

		// read viewData != null ? viewData.items : null
		ArrayList viewDataItems = viewDataDirty != 0 && viewData != null ? viewData.items : null;

		if (viewDataDirty != 0) {
					this.recyclerView.setViewData(viewDataItems);
		}
	}

	public long mDirtyFlags = 0xffffffffffffffffL;
}
