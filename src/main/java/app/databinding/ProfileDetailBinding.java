/*
 * Binds a profile detail layout to a FastingViewModel. It maps 36 view slots, holds two included
 * layouts (a summary item and a value selector) and passes eight text views, four containers and
 * two plain views to MainContentBinding. Setting variable 37 stores the view model;
 * executeBindings then reads each LiveData field of the model and registers it under a local field
 * id, so later changes call onFieldChange, and writes text and visibility to the views. One long
 * of dirty bits, guarded by the instance lock, decides which parts run: bit 1<<n for local field
 * id n, 0x1000 for a new view model and 0x2000 for a full bind.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.selnozo.FastingViewModel;
import app.text.StringDecoder;

public final class ProfileDetailBinding extends MainContentBinding {
  // The base class holds the two included layouts under other names.
  private final app.databinding.SummaryItemBinding typicalSummaryBinding = includedHeader;
  /**
   * These initializers run after the base constructor returns, so the base fields are already set
   * when they are read; the rest of the class uses these names.
   */
  private final app.databinding.ValueSelectorBinding valueLayout = includedSection;
  // ... and the bound views (by the binding index each base field is passed from: 2, 1, 10, 3, 12, 4, 8, 6, 9, 11, 7, 5).
  private final TextView profileLeftValue = titleText;
  private final TextView profileCurrentWeight = subtitleText;
  private final TextView profileEndDate = valueText;
  private final TextView profileGoalTitle = unitText;
  private final TextView profileHint = hintText;
  private final TextView profileStart = startText;
  private final TextView profileSpeed = endText;
  private final TextView profileTitle = centerText;
  /**
   * The four containers from here down share one visibility, taken from the view model's
   * detailsVisible.
   */
  private final ConstraintLayout profileLeftPinch = leftContainer;
  private final ConstraintLayout profileLeftValueLayout = rightContainer;
  private final ConstraintLayout profilePlan = topContainer;
  private final ConstraintLayout profileGoalLayout = bottomContainer;
  /**
   * Slot 0 includes one layout into slot 14 and slot 13 includes one into slot 15, each with its
   * layout resource id.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 16 to 35 of the bindings array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(36);
    sIncludes.setIncludes(
        0,
        new String[] {StringDecoder.decode("", "")},
        new int[] {14},
        new int[] {2131558839});
    sIncludes.setIncludes(
        13,
        new String[] {StringDecoder.decode("", "")},
        new int[] {15},
        new int[] {2131558524});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362395, 16);
    sViewsWithIds.put(2131362187, 17);
    sViewsWithIds.put(2131362185, 18);
    sViewsWithIds.put(2131362188, 19);
    sViewsWithIds.put(2131362213, 20);
    sViewsWithIds.put(2131362192, 21);
    sViewsWithIds.put(2131362200, 22);
    sViewsWithIds.put(2131362195, 23);
    sViewsWithIds.put(2131362199, 24);
    sViewsWithIds.put(2131362233, 25);
    sViewsWithIds.put(2131362205, 26);
    sViewsWithIds.put(2131362211, 27);
    sViewsWithIds.put(2131364637, 28);
    sViewsWithIds.put(2131362209, 29);
    sViewsWithIds.put(2131364538, 30);
    sViewsWithIds.put(2131362190, 31);
    sViewsWithIds.put(2131361840, 32);
    sViewsWithIds.put(2131362197, 33);
    sViewsWithIds.put(2131362609, 34);
    sViewsWithIds.put(2131364276, 35);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2000.
   */
  public long mDirtyFlags = -1L;

  public ProfileDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  private ProfileDetailBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      // Slots 24 and 25 go to the base as plain Views, and the rest follow the slot order listed
      // above the fields.
      super(bindingComponent, root, ((SummaryItemBinding) bindings[14]), ((TextView) bindings[2]), ((ValueSelectorBinding) bindings[15]), ((TextView) bindings[1]),
        ((TextView) bindings[10]), ((TextView) bindings[3]), ((TextView) bindings[12]), ((View) bindings[24]), ((TextView) bindings[4]), ((TextView) bindings[8]), ((TextView) bindings[6]), ((ConstraintLayout) bindings[9]),
        ((ConstraintLayout) bindings[11]), ((View) bindings[25]), ((ConstraintLayout) bindings[7]), ((ConstraintLayout) bindings[5]));
    
    // Views without a field of their own are still cast, which checks the layout's view types.
    Space space32 = (Space) bindings[32];
    SummaryItemBinding summaryBinding = (SummaryItemBinding) bindings[14];
    TextView leftValueText = (TextView) bindings[2];
    ValueSelectorBinding valueSelectorBinding = (ValueSelectorBinding) bindings[15];
    ImageView image18 = (ImageView) bindings[18];
    TextView text17 = (TextView) bindings[17];
    TextView text19 = (TextView) bindings[19];
    TextView currentWeightText = (TextView) bindings[1];
    TextView text31 = (TextView) bindings[31];
    TextView endDateText = (TextView) bindings[10];
    Guideline guideline21 = (Guideline) bindings[21];
    TextView text23 = (TextView) bindings[23];
    TextView goalTitleText = (TextView) bindings[3];
    TextView text33 = (TextView) bindings[33];
    TextView hintText = (TextView) bindings[12];
    View divider24 = (View) bindings[24];
    Guideline guideline22 = (Guideline) bindings[22];
    TextView text26 = (TextView) bindings[26];
    TextView startText = (TextView) bindings[4];
    TextView text29 = (TextView) bindings[29];
    TextView speedText = (TextView) bindings[8];
    TextView text27 = (TextView) bindings[27];
    TextView titleText = (TextView) bindings[6];
    TextView text20 = (TextView) bindings[20];
    ConstraintLayout leftPinchLayout = (ConstraintLayout) bindings[9];
    ConstraintLayout leftValueLayout = (ConstraintLayout) bindings[11];
    View divider25 = (View) bindings[25];
    ConstraintLayout planLayout = (ConstraintLayout) bindings[7];
    ConstraintLayout goalLayout = (ConstraintLayout) bindings[5];
    ConstraintLayout layout16 = (ConstraintLayout) bindings[16];
    Space space34 = (Space) bindings[34];
    androidx.legacy.widget.Space legacySpace35 = (androidx.legacy.widget.Space) bindings[35];
    Space space30 = (Space) bindings[30];
    Space space28 = (Space) bindings[28];
    // Marks the included summary binding as owned by this one, so its rebind requests go through
    // this binding.
    setContainedBinding(this.typicalSummaryBinding);
    // The tag marked this view for mapBindings, so it is cleared once the view is in the array.
    this.profileLeftValue.setTag(null);
    setContainedBinding(this.valueLayout);
    this.profileCurrentWeight.setTag(null);
    this.profileEndDate.setTag(null);
    this.profileGoalTitle.setTag(null);
    this.profileHint.setTag(null);
    this.profileStart.setTag(null);
    this.profileSpeed.setTag(null);
    this.profileTitle.setTag(null);
    this.profileLeftPinch.setTag(null);
    this.profileLeftValueLayout.setTag(null);
    this.profilePlan.setTag(null);
    this.profileGoalLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[13]).setTag(null);
    setRootTag(root);
    // Schedules the first full bind, which also sets the constant values on the included layouts.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2000 alone is enough, because every read and write mask in executeBindings contains it,
      // so all views and constants get rebound.
      mDirtyFlags = 0x2000L;
    }
    typicalSummaryBinding.invalidateAll();
    valueLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (typicalSummaryBinding.hasPendingBindings()) {
      return true;
    }
    if (valueLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (37 == variableId) {
      // A non-null value of another type fails the cast. Null is accepted and makes every LiveData
      // read below give null, or false for the visibility flags.
      this.mViewModel = (FastingViewModel) variable;
      synchronized(this) {
        // Bit 0x1000 is in every LiveData mask, so the next pass re-reads and re-registers all of
        // them from the new view model.
        mDirtyFlags |= 0x1000L;
      }
      // Tells observers of this binding that property 37 changed, then schedules a pass.
      notifyPropertyChanged(37);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    typicalSummaryBinding.setLifecycleOwner(lifecycleOwner);
    valueLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateLiveDataRegistration calls in executeBindings; ids 2 and 7
    // are the included bindings. Each handler sets bit 1<<id, so for example id 9 sets 0x200.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGoalValue((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelEndDateValue((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeValueLayout((ValueSelectorBinding) object, fieldId);
      case 3 :
        return onChangeViewModelHintValue((MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeViewModelValueSelectorVisible((MutableLiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelStartValue((MutableLiveData<String>) object, fieldId);
      case 6 :
        return onChangeViewModelCurrentWeightValue((MutableLiveData<String>) object, fieldId);
      case 7 :
        return onChangeTypicalSummary((SummaryItemBinding) object, fieldId);
      case 8 :
        return onChangeViewModelDetailsVisible((MutableLiveData<Boolean>) object, fieldId);
      case 9 :
        return onChangeViewModelLeftValue((MutableLiveData<SpannableString>) object, fieldId);
      case 10 :
        return onChangeViewModelTitleValue((MutableLiveData<String>) object, fieldId);
      case 11 :
        return onChangeViewModelSpeedValue((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  /**
   * Field id 0 means that any property changed. The handler sets its bit and returns true so a
   * rebind is requested, and it ignores other field ids.
   */
  private boolean onChangeViewModelGoalValue(MutableLiveData<String> viewModelGoalValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEndDateValue(MutableLiveData<String> viewModelEndDateValue,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x4 is in none of the masks in executeBindings, so a value selector change only marks this
   * binding as pending. The included layout is rebound through executeBindingsOn.
   */
  private boolean onChangeValueLayout(ValueSelectorBinding valueLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHintValue(MutableLiveData<String> viewModelHintValue,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelValueSelectorVisible(
      MutableLiveData<Boolean> viewModelValueSelectorVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelStartValue(MutableLiveData<String> viewModelStartValue,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCurrentWeightValue(
      MutableLiveData<String> viewModelCurrentWeightValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Like 0x4, bit 0x80 is in none of the masks in executeBindings.
   */
  private boolean onChangeTypicalSummary(SummaryItemBinding typicalSummary, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDetailsVisible(MutableLiveData<Boolean> viewModelDetailsVisible,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLeftValue(MutableLiveData<SpannableString> viewModelLeftValue,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitleValue(MutableLiveData<String> viewModelTitleValue,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSpeedValue(MutableLiveData<String> viewModelSpeedValue,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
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
    // Read once into a local, so every block below works from the same view model.
    FastingViewModel viewModel = mViewModel;
    // Each value defaults to null, or 0 for visibility. A read block that doesn't run leaves its
    // default unused, because the matching write block tests the same mask.
    String viewModelGoalText = null;
    int viewModelDetailsVisibility = 0;
    String viewModelStartValueValue = null;
    String viewModelCurrentWeightValueValue = null;
    String viewModelTitleValueValue = null;
    String viewModelSpeedValueValue = null;
    String viewModelEndDateValueValue = null;
    int viewModelValueSelectorVisibility = 0;
    String viewModelHintValueValue = null;
    SpannableString viewModelLeftValueValue = null;

    // 0x3f7b is every LiveData bit plus 0x1000 and 0x2000. It leaves out 0x4 and 0x80, the
    // included-binding bits, so changes to those skip all reads.
    if ((dirtyFlags & 0x3f7bL) != 0) {
      // Each block's mask is its own bit plus 0x1000 and 0x2000. For example, a goal change sets
      // 0x1, so 0x3001 matches and the goal is re-read, while the speed mask 0x3800 does not
      // match.
      if ((dirtyFlags & 0x3001L) != 0) {
        MutableLiveData<String> viewModelGoalValue = null;
        if (viewModel != null) {
          viewModelGoalValue = viewModel.goalValue;
        }
        // Moves the observer for slot 0 to this LiveData and drops any earlier one; null just
        // drops it. Changes are delivered only once a lifecycle owner is set.
        updateLiveDataRegistration(0, viewModelGoalValue);
        String viewModelGoalValueValue = null;
        if (viewModelGoalValue != null) {
          viewModelGoalValueValue = viewModelGoalValue.getValue();
        }
        // The goal value is passed as the format argument of a string resource, so this step runs
        // even when the view model or the value is null.
        viewModelGoalText = profileGoalTitle.getResources().getString(2131887940, viewModelGoalValueValue);
      }
      if ((dirtyFlags & 0x3002L) != 0) {
        MutableLiveData<String> viewModelEndDateValue = null;
        if (viewModel != null) {
          viewModelEndDateValue = viewModel.endDateValue;
        }
        updateLiveDataRegistration(1, viewModelEndDateValue);
        if (viewModelEndDateValue != null) {
          viewModelEndDateValueValue = viewModelEndDateValue.getValue();
        }
      }
      if ((dirtyFlags & 0x3008L) != 0) {
        MutableLiveData<String> viewModelHintValue = null;
        if (viewModel != null) {
          viewModelHintValue = viewModel.hintValue;
        }
        updateLiveDataRegistration(3, viewModelHintValue);
        if (viewModelHintValue != null) {
          viewModelHintValueValue = viewModelHintValue.getValue();
        }
      }
      if ((dirtyFlags & 0x3010L) != 0) {
        MutableLiveData<Boolean> viewModelValueSelectorVisible = null;
        if (viewModel != null) {
          viewModelValueSelectorVisible = viewModel.valueSelectorVisible;
        }
        updateLiveDataRegistration(4, viewModelValueSelectorVisible);
        // safeUnbox turns null into false, so with no view model or no value the selector is
        // hidden.
        boolean valueSelectorVisible = ViewDataBinding.safeUnbox(
            viewModelValueSelectorVisible != null ? viewModelValueSelectorVisible.getValue() : null);
        if ((dirtyFlags & 0x3010L) != 0) {
          if (valueSelectorVisible) {
            dirtyFlags |= 0x8000L;
          }
          else {
            dirtyFlags |= 0x4000L;
          }
        }
        // VISIBLE when the value is true, GONE otherwise
        viewModelValueSelectorVisibility = valueSelectorVisible ? 0 : 8;
      }
      if ((dirtyFlags & 0x3020L) != 0) {
        MutableLiveData<String> viewModelStartValue = null;
        if (viewModel != null) {
          viewModelStartValue = viewModel.startValue;
        }
        updateLiveDataRegistration(5, viewModelStartValue);
        if (viewModelStartValue != null) {
          viewModelStartValueValue = viewModelStartValue.getValue();
        }
      }
      if ((dirtyFlags & 0x3040L) != 0) {
        MutableLiveData<String> viewModelCurrentWeightValue = null;
        if (viewModel != null) {
          viewModelCurrentWeightValue = viewModel.currentWeightValue;
        }
        updateLiveDataRegistration(6, viewModelCurrentWeightValue);
        if (viewModelCurrentWeightValue != null) {
          viewModelCurrentWeightValueValue = viewModelCurrentWeightValue.getValue();
        }
      }
      if ((dirtyFlags & 0x3100L) != 0) {
        MutableLiveData<Boolean> viewModelDetailsVisible = null;
        if (viewModel != null) {
          viewModelDetailsVisible = viewModel.detailsVisible;
        }
        updateLiveDataRegistration(8, viewModelDetailsVisible);
        // The same null-as-false rule applies here, so missing data hides all four detail
        // containers.
        boolean detailsVisible = ViewDataBinding.safeUnbox(
            viewModelDetailsVisible != null ? viewModelDetailsVisible.getValue() : null);
        if ((dirtyFlags & 0x3100L) != 0) {
          if (detailsVisible) {
            dirtyFlags |= 0x20000L;
          }
          else {
            dirtyFlags |= 0x10000L;
          }
        }
        // VISIBLE when the value is true, GONE otherwise
        viewModelDetailsVisibility = detailsVisible ? 0 : 8;
      }
      if ((dirtyFlags & 0x3200L) != 0) {
        MutableLiveData<SpannableString> viewModelLeftValue = null;
        if (viewModel != null) {
          viewModelLeftValue = viewModel.leftValue;
        }
        updateLiveDataRegistration(9, viewModelLeftValue);
        if (viewModelLeftValue != null) {
          viewModelLeftValueValue = viewModelLeftValue.getValue();
        }
      }
      if ((dirtyFlags & 0x3400L) != 0) {
        MutableLiveData<String> viewModelTitleValue = null;
        if (viewModel != null) {
          viewModelTitleValue = viewModel.titleValue;
        }
        updateLiveDataRegistration(10, viewModelTitleValue);
        if (viewModelTitleValue != null) {
          viewModelTitleValueValue = viewModelTitleValue.getValue();
        }
      }
      if ((dirtyFlags & 0x3800L) != 0) {
        MutableLiveData<String> viewModelSpeedValue = null;
        if (viewModel != null) {
          viewModelSpeedValue = viewModel.speedValue;
        }
        updateLiveDataRegistration(11, viewModelSpeedValue);
        if (viewModelSpeedValue != null) {
          viewModelSpeedValueValue = viewModelSpeedValue.getValue();
        }
      }
    }
    // A new view model (0x1000) alone does not reach this block, so these values are applied only
    // once per full bind.
    if ((dirtyFlags & 0x2000L) != 0) {
      // Constant values of the included layouts, set on the first binding only
      this.typicalSummaryBinding.setCount(2131232227);
      this.typicalSummaryBinding.setTitle(getRoot().getResources().getString(2131886345));
      this.typicalSummaryBinding.setEnabled(true);
      this.valueLayout.setLabel(getRoot().getResources().getString(2131886572));
      this.valueLayout.setCount(2131231585);
    }
    if ((dirtyFlags & 0x3200L) != 0) {
      // A view is written only in a pass that recomputed its value. TextViewBindingAdapter.setText
      // leaves the view alone when the new text has the same contents.
      TextViewBindingAdapter.setText(this.profileLeftValue, viewModelLeftValueValue);
    }
    if ((dirtyFlags & 0x3010L) != 0) {
      // The visibility is set on the included layout's root view.
      this.valueLayout.getRoot().setVisibility(viewModelValueSelectorVisibility);
    }
    if ((dirtyFlags & 0x3040L) != 0) {
      TextViewBindingAdapter.setText(this.profileCurrentWeight, viewModelCurrentWeightValueValue);
    }
    if ((dirtyFlags & 0x3002L) != 0) {
      TextViewBindingAdapter.setText(this.profileEndDate, viewModelEndDateValueValue);
    }
    if ((dirtyFlags & 0x3001L) != 0) {
      // This uses the formatted text built above rather than the raw goal value.
      TextViewBindingAdapter.setText(this.profileGoalTitle, viewModelGoalText);
    }
    if ((dirtyFlags & 0x3008L) != 0) {
      TextViewBindingAdapter.setText(this.profileHint, viewModelHintValueValue);
    }
    if ((dirtyFlags & 0x3020L) != 0) {
      TextViewBindingAdapter.setText(this.profileStart, viewModelStartValueValue);
    }
    if ((dirtyFlags & 0x3800L) != 0) {
      TextViewBindingAdapter.setText(this.profileSpeed, viewModelSpeedValueValue);
    }
    if ((dirtyFlags & 0x3400L) != 0) {
      TextViewBindingAdapter.setText(this.profileTitle, viewModelTitleValueValue);
    }
    if ((dirtyFlags & 0x3100L) != 0) {
      // All four containers take one value, so they show or hide together; for example,
      // detailsVisible set to false gives 8 (GONE) on each.
      this.profileLeftPinch.setVisibility(viewModelDetailsVisibility);
      this.profileLeftValueLayout.setVisibility(viewModelDetailsVisibility);
      this.profilePlan.setVisibility(viewModelDetailsVisibility);
      this.profileGoalLayout.setVisibility(viewModelDetailsVisibility);
    }
    // The included bindings run last, after the constants above were set on them, so those values
    // reach their views in this same pass.
    executeBindingsOn(typicalSummaryBinding);
    executeBindingsOn(valueLayout);
  }
}
