/*
 * Binds a CalPlanVm with eleven LiveData sources to a plan layout. The sources are percent
 * strings, angle floats, texts, a loaded flag and a chart segment list, and they feed three
 * ShadowLayout cards, their value and unit texts, a PieViewNoGap and a Group. The layout also has
 * an included ProgressBarBinding. Each LiveData owns the dirty bit 1 << its registration slot,
 * with slot 2 and bit 4 belonging to the include; 4096 marks a new view model and 8192 a full
 * invalidation. executeBindings takes a snapshot of the bits and clears them, rereads only the
 * sources whose masks match, writes only the matching views and finally runs the include.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks2.CircleItem;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import valtaria.weightloss.fastingtracker.yazio.view.PieViewNoGap;
import valtaria.weightloss.fastingtracker.yazio.view.ShadowLayout;
import app.text.StringDecoder;
import app.fasting.viewmodel3.CalPlanVm;

import java.util.ArrayList;
import androidx.databinding.DataBindingComponent;

public final class FastingProgressBinding2 extends FastingPlanBinding4 {
	// The bound views and the include under the base class's names (binding indices 0, 11, 5, 9, 7, 12, 6, 10, 8, 1, 2, 3, 4).
	private final ConstraintLayout rootLayout = root;
	private final Group group = planGroup;
	private final ShadowLayout firstShadow = cardOne;
	private final ShadowLayout secondShadow = cardTwo;
	private final ShadowLayout thirdShadow = cardThree;
	private final ProgressBarBinding progressBar = includedNutrients;
	private final AppCompatTextView firstShadowText = valueOne;
	private final AppCompatTextView secondShadowText = valueTwo;
	private final AppCompatTextView thirdShadowText = valueThree;
	private final AppCompatTextView firstLabel = unitOne;
	private final AppCompatTextView secondLabel = unitTwo;
	private final AppCompatTextView thirdLabel = unitThree;
	private final PieViewNoGap pieView = clockView;

    public FastingProgressBinding2(DataBindingComponent component, View view) {
        // mapBindings collects 39 views, using the include table and id map built in the static
        // block.
        this(component, view, mapBindings(component, view, 39, sIncludes, sViewsWithIds));
    }

    private FastingProgressBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Each argument is a bindings slot cast to the base constructor's parameter type; for
        // example, slot 12 is the included ProgressBarBinding and slot 4 the PieViewNoGap.
        this(component, view, (AppCompatTextView) bindings[38], (ConstraintLayout) bindings[0], (View) bindings[30], (View) bindings[33], (View) bindings[27], (Group) bindings[11], (AppCompatTextView) bindings[13], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[23], (LinearLayout) bindings[29], (LinearLayout) bindings[32], (LinearLayout) bindings[26], (ShadowLayout) bindings[5], (ShadowLayout) bindings[9], (ShadowLayout) bindings[7], (ProgressBarBinding) bindings[12], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (TextView) bindings[17], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (PieViewNoGap) bindings[4], (View) bindings[19], (View) bindings[15]);
        // This value does not last: invalidateAll below assigns exactly 8192.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.group.setTag(null);
        this.firstShadow.setTag(null);
        this.secondShadow.setTag(null);
        this.thirdShadow.setTag(null);
        ViewDataBinding progressBar = this.progressBar;
        if(progressBar != null) {
        // Guarded because the slot may hold null; when present, the include is linked to this
        // binding as its container.
        setContainedBinding(progressBar);
        }
        this.firstShadowText.setTag(null);
        this.secondShadowText.setTag(null);
        this.thirdShadowText.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.pieView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Bits 1 to 2048 are per-slot source changes, 4096 is a new view model and 8192 is
	 * invalidateAll; all access is under synchronized(this).
	 */
	public long mDirtyFlags;

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean handled;
		if(37 == variableId) {
			this.viewModel = (CalPlanVm)value;
			synchronized(this) {
				// Bit 4096 is part of every source mask, so a new view model rereads all eleven
				// LiveData and registers observers on the new ones.
				this.mDirtyFlags |= 4096L;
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

		CalPlanVm viewModel = this.viewModel;
		float fatAngle;
		Spannable messageText;
		String carbPercent;
		Spannable nameText;
		String fatPercent;
		float proteinAngle;
		ArrayList chartSegments;
		Spannable caloriesText;
		String proteinPercent;
		float carbAngle;
		int planVisibility;
		// 16379 is every bit from 1 to 8192 except 4, so a pass where only the include reported a
		// change skips every read.
		if((16379L & dirtyFlags) != 0L) {
			// Each source mask is 12288 (view model plus invalidateAll) plus that source's own
			// slot bit; here 12290 = 12288 + 2 for slot 1.
			if((dirtyFlags & 12289L) != 0L) {
				MutableLiveData<String> proteinPercentData;
				if(viewModel != null) {
					proteinPercentData = viewModel.proteinPercent;
				} else {
					proteinPercentData = null;
				}

				// Slot numbers must match onFieldChange: slot 0 sets bit 1, the extra bit in mask
				// 12289.
				this.updateLiveDataRegistration(0, proteinPercentData);
				if(proteinPercentData != null) {
					proteinPercent = proteinPercentData.getValue();
				} else {
					proteinPercent = null;
				}
			} else {
				proteinPercent = null;
			}

			if((dirtyFlags & 12290L) != 0L) {
				MutableLiveData<Float> carbAngleData;
				if(viewModel != null) {
					carbAngleData = viewModel.carbAngle;
				} else {
					carbAngleData = null;
				}

				this.updateLiveDataRegistration(1, carbAngleData);
				// safeUnbox turns a missing or null Float into 0.0, so an angle that is not yet
				// set is applied as a bias of 0.
				carbAngle = ViewDataBinding.safeUnbox(carbAngleData != null ? carbAngleData.getValue() : null);
			} else {
				carbAngle = 0.0F;
			}

			if((dirtyFlags & 12296L) != 0L) {
				MutableLiveData<Float> fatAngleData;
				if(viewModel != null) {
					fatAngleData = viewModel.fatAngle;
				} else {
					fatAngleData = null;
				}

				this.updateLiveDataRegistration(3, fatAngleData);
				fatAngle = ViewDataBinding.safeUnbox(fatAngleData != null ? fatAngleData.getValue() : null);
			} else {
				fatAngle = 0.0F;
			}

			if((dirtyFlags & 12304L) != 0L) {
				MutableLiveData<Spannable> caloriesTextData;
				if(viewModel != null) {
					caloriesTextData = viewModel.caloriesText;
				} else {
					caloriesTextData = null;
				}

				this.updateLiveDataRegistration(4, caloriesTextData);
				if(caloriesTextData != null) {
					caloriesText = caloriesTextData.getValue();
				} else {
					caloriesText = null;
				}
			} else {
				caloriesText = null;
			}

			// 12320 = 12288 + 32, the bit for slot 5.
			long loadedFlags = dirtyFlags & 12320L;
			if(loadedFlags != 0L) {
				MutableLiveData<Boolean> isLoadedData;
				if(viewModel != null) {
					isLoadedData = viewModel.isLoaded;
				} else {
					isLoadedData = null;
				}

				this.updateLiveDataRegistration(5, isLoadedData);
				boolean isLoaded = ViewDataBinding.safeUnbox(isLoadedData != null ? isLoadedData.getValue() : null);
				// Records which branch of the visibility binding was taken
				if(loadedFlags != 0L) {
					if(isLoaded) {
						dirtyFlags |= 32768L;
					} else {
						dirtyFlags |= 16384L;
					}
				}

				// A false or null flag gives 4 (View.INVISIBLE), which hides the group but keeps
				// its space; true gives 0 (View.VISIBLE).
				if(!isLoaded) {
					planVisibility = 4;
				} else {
					planVisibility = 0;
				}
			} else {
				planVisibility = 0;
			}

			if((dirtyFlags & 12352L) != 0L) {
				MutableLiveData<ArrayList<CircleItem>> chartSegmentsData;
				if(viewModel != null) {
					chartSegmentsData = viewModel.chartSegments;
				} else {
					chartSegmentsData = null;
				}

				this.updateLiveDataRegistration(6, chartSegmentsData);
				if(chartSegmentsData != null) {
					chartSegments = chartSegmentsData.getValue();
				} else {
					chartSegments = null;
				}
			} else {
				chartSegments = null;
			}

			if((dirtyFlags & 12416L) != 0L) {
				MutableLiveData<Spannable> messageTextData;
				if(viewModel != null) {
					messageTextData = viewModel.messageText;
				} else {
					messageTextData = null;
				}

				this.updateLiveDataRegistration(7, messageTextData);
				if(messageTextData != null) {
					messageText = messageTextData.getValue();
				} else {
					messageText = null;
				}
			} else {
				messageText = null;
			}

			if((dirtyFlags & 12544L) != 0L) {
				MutableLiveData<String> carbPercentData;
				if(viewModel != null) {
					carbPercentData = viewModel.carbPercent;
				} else {
					carbPercentData = null;
				}

				this.updateLiveDataRegistration(8, carbPercentData);
				if(carbPercentData != null) {
					carbPercent = carbPercentData.getValue();
				} else {
					carbPercent = null;
				}
			} else {
				carbPercent = null;
			}

			if((dirtyFlags & 12800L) != 0L) {
				MutableLiveData<Spannable> nameTextData;
				if(viewModel != null) {
					nameTextData = viewModel.nameText;
				} else {
					nameTextData = null;
				}

				this.updateLiveDataRegistration(9, nameTextData);
				if(nameTextData != null) {
					nameText = nameTextData.getValue();
				} else {
					nameText = null;
				}
			} else {
				nameText = null;
			}

			if((dirtyFlags & 13312L) != 0L) {
				MutableLiveData<String> fatPercentData;
				if(viewModel != null) {
					fatPercentData = viewModel.fatPercent;
				} else {
					fatPercentData = null;
				}

				this.updateLiveDataRegistration(10, fatPercentData);
				if(fatPercentData != null) {
					fatPercent = fatPercentData.getValue();
				} else {
					fatPercent = null;
				}
			} else {
				fatPercent = null;
			}

			if((dirtyFlags & 14336L) != 0L) {
				MutableLiveData<Float> proteinAngleData;
				if(viewModel != null) {
					proteinAngleData = viewModel.proteinAngle;
				} else {
					proteinAngleData = null;
				}

				this.updateLiveDataRegistration(11, proteinAngleData);
				proteinAngle = ViewDataBinding.safeUnbox(proteinAngleData != null ? proteinAngleData.getValue() : null);
			} else {
				proteinAngle = 0.0F;
			}
		} else {
			proteinPercent = null;
			caloriesText = null;
			messageText = null;
			carbPercent = null;
			nameText = null;
			fatPercent = null;
			chartSegments = null;
			proteinAngle = 0.0F;
			carbAngle = 0.0F;
			planVisibility = 0;
			fatAngle = 0.0F;
		}

		// Each write reuses the mask of its read, so a view is written only in a pass that fetched
		// a new value for it.
		if((dirtyFlags & 12320L) != 0L) {
			this.planGroup.setVisibility(planVisibility);
		}

		if((dirtyFlags & 12296L) != 0L) {
			// The angles from slots 3, 11 and 1 set the constraint bias of cardOne, cardTwo and
			// cardThree, in that order.
			ViewBindingAdaptersKt.setConstraintBias(this.cardOne, fatAngle);
		}

		if((14336L & dirtyFlags) != 0L) {
			ViewBindingAdaptersKt.setConstraintBias(this.cardTwo, proteinAngle);
		}

		if((dirtyFlags & 12290L) != 0L) {
			ViewBindingAdaptersKt.setConstraintBias(this.cardThree, carbAngle);
		}

		// The percent texts go to valueTwo (fat, slot 10), valueOne (protein, slot 0) and
		// valueThree (carb, slot 8).
		if((13312L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(this.valueTwo, fatPercent);
		}

		if((dirtyFlags & 12289L) != 0L) {
			TextViewBindingAdapter.setText(this.valueOne, proteinPercent);
		}

		if((12544L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(this.valueThree, carbPercent);
		}

		if((12416L & dirtyFlags) != 0L) {
			// The Spannable texts go to unitTwo (messageText), unitOne (caloriesText) and
			// unitThree (nameText).
			TextViewBindingAdapter.setText(this.unitTwo, messageText);
		}

		if((dirtyFlags & 12304L) != 0L) {
			TextViewBindingAdapter.setText(this.unitOne, caloriesText);
		}

		if((12800L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(this.unitThree, nameText);
		}

		if((dirtyFlags & 12352L) != 0L) {
			// Null is passed to the chart when there is no view model or the LiveData holds no
			// value.
			this.clockView.setViewData(chartSegments);
		}

		// Runs last on every pass, whatever bits were set.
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
			// Assigned rather than OR-ed; the bits it replaces do not matter, because 8192 is part
			// of every source mask and write mask.
			this.mDirtyFlags = 8192L;
		}

		this.includedNutrients.invalidateAll();
		this.requestRebind();
	}

	// Only whole-object changes (field id 0) mark the observed source dirty
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Starts as true and becomes false for any fieldId other than 0; case i sets bit 1 << i,
		// so slot 7 sets 128.
		boolean changed = true;
		switch(localFieldId) {
			case 0: {
				MutableLiveData liveData = (MutableLiveData)object;
				if(fieldId == 0) {
					synchronized(this) {
						this.mDirtyFlags |= 1L;
					}
				} else {
					changed = false;
				}

				return changed;
			}
			case 1: {
				MutableLiveData liveData = (MutableLiveData)object;
				if(fieldId == 0) {
					synchronized(this) {
						this.mDirtyFlags |= 2L;
					}
				} else {
					changed = false;
				}

				return changed;
			}
			case 2: {
				// Bit 4 is in no mask of executeBindings; it only makes hasPendingBindings return
				// true until the next pass clears it.
				ProgressBarBinding binding = (ProgressBarBinding)object;
				if(fieldId == 0) {
					synchronized(this) {
						this.mDirtyFlags |= 4L;
					}
				} else {
					changed = false;
				}

				return changed;
			}
			case 3: {
				MutableLiveData liveData = (MutableLiveData)object;
				if(fieldId == 0) {
					synchronized(this) {
						this.mDirtyFlags |= 8L;
					}
				} else {
					changed = false;
				}

				return changed;
			}
			case 4: {
				MutableLiveData liveData = (MutableLiveData)object;
				if(fieldId == 0) {
					synchronized(this) {
						this.mDirtyFlags |= 16L;
					}
				} else {
					changed = false;
				}

				return changed;
			}
			case 5: {
				MutableLiveData liveData = (MutableLiveData)object;
				if(fieldId == 0) {
					synchronized(this) {
						this.mDirtyFlags |= 32L;
					}
				} else {
					changed = false;
				}

				return changed;
			}
			case 6: {
				MutableLiveData liveData = (MutableLiveData)object;
				if(fieldId == 0) {
					synchronized(this) {
						this.mDirtyFlags |= 64L;
					}
				} else {
					changed = false;
				}

				return changed;
			}
			case 7: {
				MutableLiveData liveData = (MutableLiveData)object;
				if(fieldId == 0) {
					synchronized(this) {
						this.mDirtyFlags |= 128L;
					}
				} else {
					changed = false;
				}

				return changed;
			}
			case 8: {
				MutableLiveData liveData = (MutableLiveData)object;
				if(fieldId == 0) {
					synchronized(this) {
						this.mDirtyFlags |= 256L;
					}
				} else {
					changed = false;
				}

				return changed;
			}
			case 9: {
				MutableLiveData liveData = (MutableLiveData)object;
				if(fieldId == 0) {
					synchronized(this) {
						this.mDirtyFlags |= 512L;
					}
				} else {
					changed = false;
				}

				return changed;
			}
			case 10: {
				MutableLiveData liveData = (MutableLiveData)object;
				if(fieldId == 0) {
					synchronized(this) {
						this.mDirtyFlags |= 1024L;
					}
				} else {
					changed = false;
				}

				return changed;
			}
			case 11: {
				MutableLiveData liveData = (MutableLiveData)object;
				if(fieldId == 0) {
					synchronized(this) {
						this.mDirtyFlags |= 2048L;
					}
				} else {
					changed = false;
				}

				return changed;
			}
			// Slots above 11 are not registered here and report no change.
			default:
				return false;
		}
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		// Passing the owner down lets the include's LiveData observers follow the same lifecycle.
		this.includedNutrients.setLifecycleOwner(owner);
	}

	static {
		// The layout has 39 views; the include is slot 12 under the root at slot 0, and the id map
		// places the other views with ids at slots 13 to 38.
		ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(39);
		sIncludes = includes;
		includes.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{12}, new int[]{2131558770});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131363043, 13);
		sViewsWithIds.put(2131364457, 14);
		sViewsWithIds.put(2131365374, 15);
		sViewsWithIds.put(2131364430, 16);
		sViewsWithIds.put(2131365080, 17);
		sViewsWithIds.put(2131364357, 18);
		sViewsWithIds.put(2131365373, 19);
		sViewsWithIds.put(2131364456, 20);
		sViewsWithIds.put(2131363260, 21);
		sViewsWithIds.put(2131363261, 22);
		sViewsWithIds.put(2131363262, 23);
		sViewsWithIds.put(2131364303, 24);
		sViewsWithIds.put(2131364302, 25);
		sViewsWithIds.put(2131363549, 26);
		sViewsWithIds.put(2131362832, 27);
		sViewsWithIds.put(2131365046, 28);
		sViewsWithIds.put(2131363508, 29);
		sViewsWithIds.put(2131362805, 30);
		sViewsWithIds.put(2131364825, 31);
		sViewsWithIds.put(2131363527, 32);
		sViewsWithIds.put(2131362813, 33);
		sViewsWithIds.put(2131364923, 34);
		sViewsWithIds.put(2131364356, 35);
		sViewsWithIds.put(2131364472, 36);
		sViewsWithIds.put(2131364282, 37);
		sViewsWithIds.put(2131362060, 38);
	}

	public FastingProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatTextView firstText, ConstraintLayout layout, View firstView, View secondView, View thirdView, Group group, AppCompatTextView secondText, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, ShadowLayout firstShadow, ShadowLayout secondShadow, ShadowLayout thirdShadow, ProgressBarBinding includedBinding, AppCompatTextView thirdText, AppCompatTextView fourthText, AppCompatTextView fifthText, TextView textView, AppCompatTextView sixthText, AppCompatTextView seventhText, AppCompatTextView eighthText, PieViewNoGap pieView, View fourthView, View fifthView) {
		// Called directly, this constructor only forwards to the base and never calls
		// invalidateAll, so mDirtyFlags stays 0 until a variable is set.
		super(bindingComponent, root, firstText, layout, firstView, secondView, thirdView, group, secondText, firstImage, secondImage, thirdImage, firstRow, secondRow, thirdRow, firstShadow, secondShadow, thirdShadow, includedBinding, thirdText, fourthText, fifthText, textView, sixthText, seventhText, eighthText, pieView, fourthView, fifthView);
	}
}
