/*
 * Builds WeightInputBinding from the inflated view tree and keeps its two includes in step with
 * it. Dirty bits: 0x1 title include changed, 0x2 header include changed, 0x8 full invalidation.
 * executeBindings takes and clears the flags under the lock, calls a static helper with the root,
 * a string resource id and the title include only when 0x8 is set, and then runs both includes'
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.facebook.CloudBridgeSettingsLoader;
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.RulerView;
import valtaria.weightloss.fastingtracker.yazio.view.SelectUnitView;
import app.text.StringDecoder;

public final class WeightInputBindingImpl extends WeightInputBinding {

	/**
	 * Twenty-five slots: root at 0, the header and title layouts as includes at 1 and 2, and the
	 * id table filling 3 to 24.
	 */
	public static final IncludedLayouts sIncludes = new IncludedLayouts(25);
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes.setIncludes(0, 
			new String[] {StringDecoder.decode("", ""),
						StringDecoder.decode("", "")},
			new int[] {1, 2},
			new int[] {2131558770,
						2131558769});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131364117, 3);
		sViewsWithIds.put(2131363043, 4);
		sViewsWithIds.put(2131365231, 5);
		sViewsWithIds.put(2131364754, 6);
		sViewsWithIds.put(2131364752, 7);
		sViewsWithIds.put(2131362548, 8);
		sViewsWithIds.put(2131362549, 9);
		sViewsWithIds.put(2131362545, 10);
		sViewsWithIds.put(2131362546, 11);
		sViewsWithIds.put(2131365413, 12);
		sViewsWithIds.put(2131363465, 13);
		sViewsWithIds.put(2131363956, 14);
		sViewsWithIds.put(2131363159, 15);
		sViewsWithIds.put(2131364636, 16);
		sViewsWithIds.put(2131364535, 17);
		sViewsWithIds.put(2131362589, 18);
		sViewsWithIds.put(2131363078, 19);
		sViewsWithIds.put(2131364635, 20);
		sViewsWithIds.put(2131361972, 21);
		sViewsWithIds.put(2131362594, 22);
		sViewsWithIds.put(2131362052, 23);
		sViewsWithIds.put(2131364484, 24);
	}

	public WeightInputBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
	}
	/**
	 * Slots map to parameters by position, for example 21 is titleText, 1 the header include and
	 * 12 the ruler; a new view needs a slot in the tables above and a matching cast here.
	 */
	private WeightInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (TextView) bindings[21]
			, (TextView) bindings[23]
			, (TextView) bindings[10]
			, (ImageView) bindings[11]
			, (TextView) bindings[8]
			, (ImageView) bindings[9]
			, (ConstraintLayout) bindings[18]
			, (TextView) bindings[22]
			, (AppCompatTextView) bindings[4]
			, (ImageView) bindings[19]
			, (BaseTextBinding) bindings[2]
			, (View) bindings[15]
			, (View) bindings[13]
			, (View) bindings[14]
			, (TextView) bindings[20]
			, (View) bindings[16]
			, (ProgressBarBinding) bindings[1]
			, (TextView) bindings[7]
			, (TextView) bindings[6]
			, (SelectUnitView) bindings[5]
			, (RulerView) bindings[12]
		);
		// views without a field of their own; the casts only check their types
		ScrollView scrollView = (ScrollView) bindings[3];
		Space bottomSpace = (Space) bindings[24];
		android.widget.Space unitSpace = (android.widget.Space) bindings[17];
		// register this binding as the containing binding of the includes
		if (this.includeTitle != null) {
			setContainedBinding(this.includeTitle);
		}
		((ConstraintLayout) bindings[0]).setTag(null);
		if (this.includeHeader != null) {
			setContainedBinding(this.includeHeader);
		}
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Sets only 0x8, so the next executeBindings repeats the helper call; the includes are
	 * invalidated as well so their own views rebind.
	 */
	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x8L;
		}
		includeHeader.invalidateAll();
		includeTitle.invalidateAll();
		requestRebind();
	}

	/**
	 * True while this binding has dirty bits or either include still has pending work.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (includeHeader.hasPendingBindings()) {
			return true;
		}
		if (includeTitle.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Returning true for id 37 reports success to the caller, yet no field or flag changes, so no
	 * rebind follows.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (37 == variableId) {
			// the view model is accepted but not bound to any view of this layout
			BaseViewModel viewModel = (BaseViewModel) variable;
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Local field 0 is the title include and 1 the header include, matching the count of 2 given
	 * to the base class.
	 */
	@Override
	public final boolean onFieldChange(int localFieldID, Object object, int fieldID) {
		switch (localFieldID) {
			case 0 :
				return onFieldInclude((BaseTextBinding) object, fieldID);
			case 1 :
				return onFieldIncludeHeader((ProgressBarBinding) object, fieldID);
		}
		return false;
	}
	private boolean onFieldInclude(BaseTextBinding Include, int fieldID) {
		// field id 0 stands for a change of all properties
		if (fieldID == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Sets 0x2; executeBindings has no branch for it, and the header's own bindings run on every
	 * pass anyway.
	 */
	private boolean onFieldIncludeHeader(ProgressBarBinding IncludeHeader, int fieldID) {
		if (fieldID == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Example: right after construction the flags are 0x8, 0x8 & 0x8 is non-zero, so the
		// helper runs; a later change of only the title include (0x1) skips it.
		if ((dirtyFlags & 0x8L) != 0) {

				CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887529, this.includeTitle);
		}
		executeBindingsOn(includeHeader);
		executeBindingsOn(includeTitle);
	}

	/**
	 * Passed on so both includes use the same lifecycle owner as this binding.
	 */
	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		includeHeader.setLifecycleOwner(lifecycleOwner);
		includeTitle.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Replaced by invalidateAll in the constructor, since field initializers run after super
	 * returns and before the constructor body.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;
}
