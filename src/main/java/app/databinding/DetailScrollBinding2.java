/*
 * Binds a screen section of six icon rows, a header include and a progress include to an
 * IndexChoiceViewModel, filling the rows from the view model's items LiveData. The constructor
 * maps the inflated view tree into slots, hands them to the base class, registers the includes as
 * contained bindings and marks everything dirty. setVariable and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, pushes list
 * entries into the rows and then lets every include run its own pending bindings.
 * setLifecycleOwner passes the owner down to each include.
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

import java.util.List;

import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.fasting.viewmodel3.IndexChoiceViewModel;
import app.model2.GuideItemItem;
import app.text.StringDecoder;

public final class DetailScrollBinding2 extends BaseSummaryBinding {
    // The base class holds these views under other names.
    private final BaseTextBinding headerInclude = labelItem;
    private final IconRowBinding itemRow1 = firstItem;
    private final IconRowBinding itemRow2 = secondItem;
    private final IconRowBinding itemRow3 = thirdItem;
    private final IconRowBinding itemRow4 = fourthItem;
    private final IconRowBinding itemRow5 = fifthItem;
    private final IconRowBinding itemRow6 = sixthItem;
    private final ProgressBarBinding progressInclude = valueItem;

	/**
	 * There are thirteen binding slots in total. The entries below say which slots hold included
	 * layouts: slots 2 and 9 sit inside view slot 0, and slots 3 to 8 sit inside view slot 1, each
	 * with its layout id beside it. The six rows share one layout id.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", ""),
				StringDecoder.decode("", "")}, new int[]{2, 9},
				new int[]{2131558770, 2131558769});
		sIncludes.setIncludes(1, new String[]{StringDecoder.decode("", ""),
				StringDecoder.decode("", ""),
				StringDecoder.decode("", ""),
				StringDecoder.decode("", ""),
				StringDecoder.decode("", ""),
				StringDecoder.decode("", "")}, new int[]{3, 4, 5, 6, 7, 8},
				new int[]{2131558809, 2131558809, 2131558809, 2131558809, 2131558809, 2131558809});
		// Views reached by id rather than by tag go to slots 10, 11 and 12; only slot 11 is passed
		// on to the base class.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131364116, 10);
		sViewsWithIds.put(2131363043, 11);
		sViewsWithIds.put(2131364477, 12);
	}

	/**
	 * Each bit is one reason to rebind: 0x1 to 0x100 come from onFieldChange for local fields 0 to
	 * 8, 0x200 from setVariable and 0x400 from invalidateAll. The constructor replaces this -1
	 * start value through invalidateAll.
	 */
	public long mDirtyFlags = -1L;

	public DetailScrollBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the view tree once and fills a 13-slot array using the include table
		// and id map above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private DetailScrollBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (IconRowBinding) bindings[3], (IconRowBinding) bindings[4], (IconRowBinding) bindings[5],
				(IconRowBinding) bindings[6], (IconRowBinding) bindings[7], (IconRowBinding) bindings[8],
				(AppCompatTextView) bindings[11], (BaseTextBinding) bindings[9], (ProgressBarBinding) bindings[2]);
		// Registering each include as a contained binding routes its rebind requests through this
		// binding.
		if (this.itemRow1 != null) {
			setContainedBinding(this.itemRow1);
		}
		if (this.itemRow2 != null) {
			setContainedBinding(this.itemRow2);
		}
		if (this.itemRow3 != null) {
			setContainedBinding(this.itemRow3);
		}
		if (this.itemRow4 != null) {
			setContainedBinding(this.itemRow4);
		}
		if (this.itemRow5 != null) {
			setContainedBinding(this.itemRow5);
		}
		if (this.itemRow6 != null) {
			setContainedBinding(this.itemRow6);
		}
		if (this.headerInclude != null) {
			setContainedBinding(this.headerInclude);
		}
		((ConstraintLayout) bindings[0]).setTag(null);
		((ConstraintLayout) bindings[1]).setTag(null);
		if (this.progressInclude != null) {
			setContainedBinding(this.progressInclude);
		}
		// Stores this binding on the root view, and invalidateAll then schedules the first full
		// bind.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs. 0x400 alone already falls inside the 0x700 mask used
			// by executeBindings, so a full invalidation refreshes the rows as well as the header
			// text.
			this.mDirtyFlags = 1024L;
		}
		// Invalidation cascades into every include, so hasPendingBindings stays true until each of
		// them has bound too.
		this.progressInclude.invalidateAll();
		this.itemRow1.invalidateAll();
		this.itemRow2.invalidateAll();
		this.itemRow3.invalidateAll();
		this.itemRow4.invalidateAll();
		this.itemRow5.invalidateAll();
		this.itemRow6.invalidateAll();
		this.headerInclude.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Own bits are checked under the lock first; after that, any include with pending work
			// also counts, checked in the same order executeBindings runs them.
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		if (this.progressInclude.hasPendingBindings()) {
			return true;
		}
		if (this.itemRow1.hasPendingBindings()) {
			return true;
		}
		if (this.itemRow2.hasPendingBindings()) {
			return true;
		}
		if (this.itemRow3.hasPendingBindings()) {
			return true;
		}
		if (this.itemRow4.hasPendingBindings()) {
			return true;
		}
		if (this.itemRow5.hasPendingBindings()) {
			return true;
		}
		if (this.itemRow6.hasPendingBindings()) {
			return true;
		}
		if (this.headerInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean z = true;
		// Only variable id 37 is accepted; any other id returns false and leaves the flags
		// untouched.
		if (37 == variableId) {
			this.viewModel = (IndexChoiceViewModel) variable;
			synchronized (this) {
				// Bit 0x200 marks a new view model, so the next pass re-reads its items LiveData
				// and re-registers it.
				this.mDirtyFlags |= 0x200L;
			}
			notifyPropertyChanged(37);
			requestRebind();
		} else {
			z = false;
		}
		return z;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean z = true;
		// Local field n maps to bit 1<<n, so field 8 maps to 0x100. Only fieldId 0, the
		// change-everything notification, sets a bit and returns true; other field ids and unknown
		// local ids return false.
		switch (localFieldId) {
			case 0:
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 1L;
					}
				} else {
					z = false;
				}
				return z;
			case 1:
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 2L;
					}
				} else {
					z = false;
				}
				return z;
			case 2:
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 4L;
					}
				} else {
					z = false;
				}
				return z;
			case 3:
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 8L;
					}
				} else {
					z = false;
				}
				return z;
			case 4:
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 0x10L;
					}
				} else {
					z = false;
				}
				return z;
			case 5:
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 0x20L;
					}
				} else {
					z = false;
				}
				return z;
			case 6:
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 0x40L;
					}
				} else {
					z = false;
				}
				return z;
			case 7:
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 0x80L;
					}
				} else {
					z = false;
				}
				return z;
			case 8:
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 0x100L;
					}
				} else {
					z = false;
				}
				return z;
			default:
				return false;
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are copied and cleared in one locked step. A change that arrives while
			// this method runs sets fresh bits and is bound on the next pass instead of being
			// lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		IndexChoiceViewModel indexChoiceViewModel = this.viewModel;
		// A list change (0x100), a new view model (0x200) or a full invalidation (0x400) each
		// rebuild the rows. For example, after invalidateAll the flags are 0x400, and 0x700 &
		// 0x400 is non-zero.
		long itemsChanged = 0x700L & dirtyFlags;
		GuideItemItem item0 = null;
		GuideItemItem item1 = null;
		GuideItemItem item2 = null;
		GuideItemItem item3 = null;
		GuideItemItem item4 = null;
		GuideItemItem item5 = null;
		if (itemsChanged != 0L) {
			MutableLiveData<List<GuideItemItem>> mutableLiveData;
			if (indexChoiceViewModel != null) {
				mutableLiveData = indexChoiceViewModel.items;
			} else {
				mutableLiveData = null;
			}
			// Registering under local field 8 makes later changes of the LiveData arrive as
			// onFieldChange(8, ..., 0), which sets bit 0x100. Passing null drops the old
			// registration when there is no view model.
			updateLiveDataRegistration(8, mutableLiveData);
			List<GuideItemItem> list;
			if (mutableLiveData != null) {
				list = mutableLiveData.getValue();
			} else {
				list = null;
			}
			if (list != null) {
				// getFromList returns null for an index past the end. A four-entry list therefore
				// fills rows 1 to 4 and gives rows 5 and 6 null items.
				item0 = (GuideItemItem) ViewDataBinding.getFromList(list, 0);
				item2 = (GuideItemItem) ViewDataBinding.getFromList(list, 2);
				item5 = (GuideItemItem) ViewDataBinding.getFromList(list, 5);
				item3 = (GuideItemItem) ViewDataBinding.getFromList(list, 3);
				item1 = (GuideItemItem) ViewDataBinding.getFromList(list, 1);
				item4 = (GuideItemItem) ViewDataBinding.getFromList(list, 4);
			}
		}
		if (itemsChanged != 0L) {
			// When there is no view model, LiveData or value, every row receives null rather than
			// keeping its previous item.
			this.itemRow1.setItem(item0);
			this.itemRow2.setItem(item1);
			this.itemRow3.setItem(item2);
			this.itemRow4.setItem(item3);
			this.itemRow5.setItem(item4);
			this.itemRow6.setItem(item5);
		}
		// The header is handled only on a full invalidation, since no other path sets bit 0x400.
		if ((dirtyFlags & 0x400L) != 0L) {
			BaseTextBinding header = this.headerInclude;
			CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887529, header);
		}
		// Each include runs its own pending bindings after this binding has handed it new items.
		executeBindingsOn(this.progressInclude);
		executeBindingsOn(this.itemRow1);
		executeBindingsOn(this.itemRow2);
		executeBindingsOn(this.itemRow3);
		executeBindingsOn(this.itemRow4);
		executeBindingsOn(this.itemRow5);
		executeBindingsOn(this.itemRow6);
		executeBindingsOn(this.headerInclude);
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner owner) {
		// Each include gets the same owner as this binding.
		super.setLifecycleOwner(owner);
		this.progressInclude.setLifecycleOwner(owner);
		this.itemRow1.setLifecycleOwner(owner);
		this.itemRow2.setLifecycleOwner(owner);
		this.itemRow3.setLifecycleOwner(owner);
		this.itemRow4.setLifecycleOwner(owner);
		this.itemRow5.setLifecycleOwner(owner);
		this.itemRow6.setLifecycleOwner(owner);
		this.headerInclude.setLifecycleOwner(owner);
	}
}
