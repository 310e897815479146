/*
 * Binds the text from a HeaderViewModel's titleLiveData into valueText and hosts an included
 * ProgressBarBinding, includedNutrients, which is invalidated, rebound and given the lifecycle
 * owner together with this binding. The dirty bits are 1 for the title LiveData, 2 for a change
 * reported by the include, 4 for a new view model and 8 for a full invalidation. executeBindings
 * takes and clears the bits under lock, sets the text when its mask matches, and then always runs
 * the include's pending work.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.text.StringDecoder;
import app.fasting.viewmodel3.HeaderViewModel;

public final class FastingHeaderBinding3 extends StatsRowBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	/**
	 * The initial -1 is replaced by exactly 8 when the constructor calls invalidateAll.
	 */
	public long mDirtyFlags = -1L;

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean handled;
		if(37 == variableId) {
			this.viewModel = (HeaderViewModel)value;
			synchronized(this) {
				this.mDirtyFlags |= 4L;
			}

			this.notifyPropertyChanged(37);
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

		HeaderViewModel viewModel = this.viewModel;
		// Mask 13 is 1|4|8 and leaves out bit 2, so a change inside the include never resets the
		// title; for example 2 & 13 = 0.
		long titleFlags = dirtyFlags & 13L;
		Spannable title = null;
		if(titleFlags != 0L) {
			MutableLiveData<Spannable> titleData;
			if(viewModel != null) {
				titleData = viewModel.titleLiveData;
			} else {
				titleData = null;
			}

			this.updateLiveDataRegistration(0, titleData);
			if(titleData != null) {
				title = titleData.getValue();
			}
		}

		if(titleFlags != 0L) {
			TextViewBindingAdapter.setText(this.valueText, title);
		}

		// Runs on every pass, after this binding's own view has been written.
		executeBindingsOn(this.includedNutrients);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(this.mDirtyFlags != 0L) {
				return true;
			}
		}

		// Pending work in the include counts as pending here, even when mDirtyFlags is 0.
		return this.includedNutrients.hasPendingBindings();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 8L;
		}

		// Invalidating the include as well makes both layouts rebind fully on the next pass.
		this.includedNutrients.invalidateAll();
		this.requestRebind();
	}

	// Only whole-object changes (field id 0) mark the observed source dirty
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		if(localFieldId != 0) {
			// Slot 0 is the title LiveData and slot 1 the included binding; any other slot is
			// ignored.
			if(localFieldId != 1) {
				return false;
			}

			ProgressBarBinding binding = (ProgressBarBinding)object;
			if(fieldId == 0) {
				synchronized(this) {
					this.mDirtyFlags |= 2L;
					changed = true;
				}
			}

			return changed;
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

	@Override
	public final void setLifecycleOwner(LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		// Passing the owner down lets the include's LiveData observers follow the same lifecycle.
		this.includedNutrients.setLifecycleOwner(owner);
	}

	static {
		// The layout has nine views; the include is slot 2 under the root at slot 0, and the id
		// map places the other views with ids at slots 3 to 8.
		ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
		sIncludes = includes;
		includes.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{2}, new int[]{2131558770});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131363412, 3);
		sViewsWithIds.put(2131364530, 4);
		sViewsWithIds.put(2131364541, 5);
		sViewsWithIds.put(2131364529, 6);
		sViewsWithIds.put(2131364497, 7);
		sViewsWithIds.put(2131362060, 8);
	}

	public FastingHeaderBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
	    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private FastingHeaderBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
	    // Slot 1 becomes valueText and slot 2 becomes includedNutrients; slots 3, 5 and 8 fill the
	    // other base views.
	    super(bindingComponent, root, ((AppCompatTextView)bindings[8]), ((AppCompatImageView)bindings[3]), (ProgressBarBinding)bindings[2], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[5]);
		
		AppCompatTextView firstText = (AppCompatTextView)bindings[8];
		AppCompatImageView image = (AppCompatImageView)bindings[3];
		Space firstSpace = (Space)bindings[7];
		Space secondSpace = (Space)bindings[6];
		Space thirdSpace = (Space)bindings[4];
		((ConstraintLayout)bindings[0]).setTag(null);
		ViewDataBinding included = this.includedNutrients;
		if(included != null) {
			// Guarded because the bindings slot may hold null; when present, the include is linked
			// to this binding as its container.
			setContainedBinding(included);
		}

		this.valueText.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}
}
