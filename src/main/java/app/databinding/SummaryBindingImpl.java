/*
 * Binds a SpannableViewModel's text LiveData to the title view and drives the toolbar and header
 * includes. Each source sets its own bit in mDirtyFlags: 0x1 toolbar changed, 0x2 text LiveData
 * changed, 0x4 header changed, 0x8 new model, 0x10 full invalidation. executeBindings takes and
 * clears the flags under the lock, rebinds only the parts whose bits are set, then runs the
 * includes' own bindings.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.text.StringDecoder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.fasting.viewmodel3.SpannableViewModel;

public final class SummaryBindingImpl extends SummaryBinding3 {

	/**
	 * Thirteen slots: the include table puts the header and toolbar layouts at slots 2 and 3 under
	 * root slot 0, and the id table fills slots 4 to 12.
	 */
	public static final IncludedLayouts sIncludes = new IncludedLayouts(13);
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes.setIncludes(0, 
			new String[] {StringDecoder.decode("", ""),
						StringDecoder.decode("", "")},
			new int[] {2, 3},
			new int[] {2131558770,
						2131558769});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131364589, 4);
		sViewsWithIds.put(2131364524, 5);
		sViewsWithIds.put(2131364394, 6);
		sViewsWithIds.put(2131362455, 7);
		sViewsWithIds.put(2131363412, 8);
		sViewsWithIds.put(2131364530, 9);
		sViewsWithIds.put(2131364541, 10);
		sViewsWithIds.put(2131364529, 11);
		sViewsWithIds.put(2131364497, 12);
	}

	public SummaryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	/**
	 * Slot positions must match the tables above: 3 toolbar, 8 icon, 4 content layout, 2 header, 1
	 * title, 10 value. Slot 1 is in neither table; it is the tagged title view, whose tag is
	 * cleared once mapping is done.
	 */
	private SummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (BaseTextBinding) bindings[3]
			, (AppCompatImageView) bindings[8]
			, (LinearLayout) bindings[4]
			, (ProgressBarBinding) bindings[2]
			, (AppCompatTextView) bindings[1]
			, (AppCompatTextView) bindings[10]
		);
		// views without a field of their own; the casts only check their types
		ConstraintLayout contentContainer = (ConstraintLayout) bindings[7];
		Space topSpace = (Space) bindings[6];
		androidx.legacy.widget.Space bottomSpace = (androidx.legacy.widget.Space) bindings[12];
		Space headerSpace = (Space) bindings[5];
		Space titleSpace = (Space) bindings[11];
		Space valueSpace = (Space) bindings[9];
		// register this binding as the containing binding of the includes
		if (this.includeToolbar != null) {
			setContainedBinding(this.includeToolbar);
		}
		((ConstraintLayout) bindings[0]).setTag(null);
		if (this.includeHeader != null) {
			setContainedBinding(this.includeHeader);
		}
		this.titleText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Sets only 0x10, which makes the next pass redo both the title text and the toolbar helper
	 * call; the includes are invalidated as well.
	 */
	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x10L;
		}
		includeHeader.invalidateAll();
		includeToolbar.invalidateAll();
		requestRebind();
	}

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
		if (includeToolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Only id 37 is accepted; storing the model sets 0x8, which is inside the 0x1a mask, so the
	 * next pass re-reads its text.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (37 == variableId) {
			this.itemData = (SpannableViewModel) variable;
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			notifyPropertyChanged(37);
			requestRebind();
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Routes a change by local field number: 0 toolbar, 1 text LiveData, 2 header; each handler
	 * marks its own bit and returns true when it handled the change.
	 */
	@Override
	public final boolean onFieldChange(int localFieldID, Object object, int fieldID) {
		switch (localFieldID) {
			case 0 :
				return onFieldIncludeToolbar((BaseTextBinding) object, fieldID);
			case 1 :
				return onFieldItemDataText((MutableLiveData<Spannable>) object, fieldID);
			case 2 :
				return onFieldIncludeHeader((ProgressBarBinding) object, fieldID);
		}
		return false;
	}
	private boolean onFieldIncludeToolbar(BaseTextBinding IncludeToolbar, int fieldID) {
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
	 * The LiveData reports a new value with field id 0; that sets 0x2 so the title is re-read on
	 * the next pass.
	 */
	private boolean onFieldItemDataText(MutableLiveData<Spannable> ItemDataText, int fieldID) {
		switch (fieldID) {
			case 0: {
				synchronized(this) {
						mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onFieldIncludeHeader(ProgressBarBinding IncludeHeader, int fieldID) {
		if (fieldID == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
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
			Spannable itemDataTextGetValue = null;
			SpannableViewModel itemData = this.itemData;
			MutableLiveData<Spannable> itemDataText = null;

		// 0x1a is 0x10 | 0x8 | 0x2. Example: the LiveData emits, the flags become 0x2, 0x2 & 0x1a
		// is 0x2, so the text is fetched and set; an include change alone (0x1 or 0x4) skips this
		// block.
		if ((dirtyFlags & 0x1aL) != 0) {

					if(itemData!=null) {
								// read itemData.text
								itemDataText = itemData.getText();
					}

					// Runs even when itemData is null, so local field 1 tracks the current model's
					// LiveData, or none, and its changes come back through onFieldChange case 1.
					updateLiveDataRegistration(1, itemDataText);

					if(itemDataText!=null) {
								// read itemData.text.getValue()
								itemDataTextGetValue = itemDataText.getValue();
					}
		}
		if ((dirtyFlags & 0x10L) != 0) {

				CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887529, this.includeToolbar);
		}
		if ((dirtyFlags & 0x1aL) != 0) {

					TextViewBindingAdapter.setText(this.titleText, itemDataTextGetValue);
		}
		executeBindingsOn(includeHeader);
		executeBindingsOn(includeToolbar);
	}

	/**
	 * Forwarded so both includes observe their LiveData under the same owner as this binding.
	 */
	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		includeHeader.setLifecycleOwner(lifecycleOwner);
		includeToolbar.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * The initializer runs after super returns and before the constructor body, so the
	 * constructor's invalidateAll replaces it with 0x10.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;
}
