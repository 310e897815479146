/*
 * Fills a BindableRecyclerView from two variables. adapterHolder, a MinePageVm set as variable 37,
 * supplies a menuItems LiveData list. viewModel, a MineCardAdapter set as variable 24, is
 * installed as the list's adapter. The bits are 1 for a list change, 2 for a new adapterHolder, 4
 * for a new viewModel and 8 for a full invalidation; executeBindings takes and clears them under
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;
import app.minepage.MinePageVm;
import app.ui.MineCardAdapter;

import java.util.List;

public final class ListContentBinding extends RecyclerListBinding2 {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1L;

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// Returns true for variables 37 and 24 and false for any other id, without changing state.
		if(37 == variableId) {
			this.adapterHolder = (MinePageVm)value;
			synchronized(this) {
				this.mDirtyFlags |= 2L;
			}

			this.notifyPropertyChanged(37);
			this.requestRebind();
		} else {
			if(24 != variableId) {
				return false;
			}

			this.viewModel = (MineCardAdapter)value;
			synchronized(this) {
				this.mDirtyFlags |= 4L;
			}

			this.notifyPropertyChanged(24);
			this.requestRebind();
		}

		return true;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		MinePageVm adapterHolder = this.adapterHolder;
		MineCardAdapter viewModel = this.viewModel;
		// 11 is 1|2|8: the list is reread when the LiveData fires, when the holder changes or on
		// invalidateAll. A new adapter alone leaves it untouched, since 4 & 11 = 0.
		long menuFlags = 11L & dirtyFlags;
		List menuItems = null;
		if(menuFlags != 0L) {
			MutableLiveData<List<MineCardAdapter.CardItem>> menuItemsData;
			if(adapterHolder != null) {
				menuItemsData = adapterHolder.menuItems;
			} else {
				menuItemsData = null;
			}

			this.updateLiveDataRegistration(0, menuItemsData);
			if(menuItemsData != null) {
				menuItems = menuItemsData.getValue();
			}
		}

		// 12 is 4|8, so the adapter is set again only for a new viewModel or a full invalidation,
		// never because the list changed.
		if((dirtyFlags & 12L) != 0L) {
			// Runs before setViewData below, so on a pass where both masks match, the adapter is
			// set before the items.
			ViewBindingAdaptersKt.setAdapter(this.recyclerView, viewModel);
		}

		if(menuFlags != 0L) {
			// Null is passed when there is no holder or the LiveData holds no value.
			this.recyclerView.setViewData(menuItems);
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
			// Bit 8 is in both masks, so the next pass sets both the adapter and the list.
			this.mDirtyFlags = 8L;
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

	static {
		sViewsWithIds.put(2131364589, 2);
		sViewsWithIds.put(2131363216, 3);
		sViewsWithIds.put(2131364698, 4);
		sViewsWithIds.put(2131364180, 5);
		sViewsWithIds.put(2131364696, 6);
	}

	public ListContentBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
	    // mapBindings collects 7 views without an include table; the id map places the views at
	    // slots 2 to 6.
	    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

	private ListContentBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
	    // Slot 1 is the recycler passed to the base; slots 3 and 4 are cast only into locals.
	    super(bindingComponent, root, ((BindableRecyclerView)bindings[1]), ((AppCompatImageView)bindings[5]), ((Space)bindings[2]), ((View)bindings[6]));
		
		AppCompatImageView firstImage = (AppCompatImageView)bindings[3];
		BindableRecyclerView recycler = (BindableRecyclerView)bindings[1];
		AppCompatImageView secondImage = (AppCompatImageView)bindings[5];
		Space space = (Space)bindings[2];
		View view = (View)bindings[6];
		AppCompatTextView text = (AppCompatTextView)bindings[4];
		((ConstraintLayout)bindings[0]).setTag(null);
		this.recyclerView.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}
}
