/*
 * Binds three LiveData strings of a ReminderViewModel to three text views and drives an included
 * progress-bar layout. Each change source owns one bit of mDirtyFlags. setVariable and the
 * LiveData callbacks in onFieldChange set bits, and executeBindings takes and clears them under
 * the lock. It then re-reads and re-registers only the LiveData whose bits are set before writing
 * their text. Invalidation, the lifecycle owner and each binding pass are forwarded to the
 * included binding, which keeps it in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.fasting.viewmodel3.ReminderViewModel;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.view.FeedingClockView;

public final class FeedingClockBinding extends AbstractFeedingClockBinding {
  // The bound text views 1 and 2 (tag order: root, 1, 2, 3), which the base class holds as hoursText and minutesText.
  private final AppCompatTextView nameLabel = hoursText;
  private final AppCompatTextView valueLabel = minutesText;
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits: 0x1 included layout, 0x2 message, 0x4 value, 0x8 name LiveData, 0x10 view model, 0x20
   * full rebind. All bits start set; the constructor's invalidateAll replaces that with 0x20.
   */
  public long mDirtyFlags = -1L;

  static {
    // The include sits in the root (index 0) and its binding lands at array index 4, which the
    // constructor casts to ProgressBarBinding.
    sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{4},
        new int[]{2131558770});
    // Maps view ids to slots 5 to 13 for views that have an id but no bound expression.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364460, 5);
    sViewsWithIds.put(2131363611, 6);
    sViewsWithIds.put(2131365333, 7);
    sViewsWithIds.put(2131363608, 8);
    sViewsWithIds.put(2131364459, 9);
    sViewsWithIds.put(2131363043, 10);
    sViewsWithIds.put(2131364326, 11);
    sViewsWithIds.put(2131364276, 12);
    sViewsWithIds.put(2131362060, 13);
  }

  public FeedingClockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  @Override
  public final boolean hasPendingBindings() {
    // The flags are read under the same lock the setters use; the included binding is asked only
    // when no own bit is set.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.includedStatus.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  private FeedingClockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Slot order must match the layout mapping: 0 is the root, 1 to 3 are text views and 4 is the
    // included layout.
    super(bindingComponent, root, (AppCompatTextView) bindings[13], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[10], (LottieAnimationView) bindings[8], (LottieAnimationView) bindings[6], (ProgressBarBinding) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (FeedingClockView) bindings[7]);
    // Views that only have an id; the casts still check their types.
    Space space = (Space) bindings[12];
    Space space1 = (Space) bindings[11];
    Space space2 = (Space) bindings[9];
    Space space3 = (Space) bindings[5];
    this.rootLayout.setTag(null);
    if (this.includedStatus != null) {
      // Rebind requests from the included layout then go through this binding.
      setContainedBinding(this.includedStatus);
    }
    this.nameLabel.setTag(null);
    this.valueLabel.setTag(null);
    this.stateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: pending bits give way to 0x20, which every mask in executeBindings
        // includes.
        mDirtyFlags = 32L;
    }
    includedStatus.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(
      int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false and changes nothing; a value of the wrong type throws
    // ClassCastException before a flag is set.
    if (37 == variableId) {
      this.mViewModel = (ReminderViewModel) variable;
      synchronized(this) {
        // 0x10 makes the next pass re-read all three LiveData from the new model.
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(37);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that LiveData in the included layout is observed with the same owner.
    includedStatus.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the ids given to updateLiveDataRegistration below; slot 0 is the included
    // binding, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedStatus((ProgressBarBinding) object, fieldId);
      case 1 :
        return onChangeViewModelMessageText((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelValueText((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelNameText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing before binding lets changes that arrive meanwhile set fresh bits for the next
      // pass.
      mDirtyFlags = 0;
    }
      java.lang.String viewModelNameTextGetValue = null;
      java.lang.String viewModelValueTextGetValue = null;
      java.lang.String viewModelMessageTextGetValue = null;
      app.fasting.viewmodel3.ReminderViewModel viewModel = mViewModel;
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameText = null;
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValueText = null;
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageText = null;

      if ((dirtyFlags & 0x3eL) != 0) {



          // Example: a messageText update leaves 0x2, so only this block and the stateText write
          // run; after setVariable, 0x10 matches all three blocks.
          if ((dirtyFlags & 0x32L) != 0) {
                  // read viewModel.messageText
                  viewModelMessageText = viewModel != null ? viewModel.messageText : null;
                  // Moves the slot-1 observer to the current model's LiveData, or drops it when
                  // there is none.
                  updateLiveDataRegistration(1, viewModelMessageText);


                  // With no model or no LiveData the value stays null, and null is what gets
                  // passed to setText.
                  if (viewModelMessageText != null) {
                      // read viewModel.messageText.getValue()
                      viewModelMessageTextGetValue = viewModelMessageText.getValue();
                  }
          }
          if ((dirtyFlags & 0x34L) != 0) {
                  // read viewModel.valueText
                  viewModelValueText = viewModel != null ? viewModel.valueText : null;
                  updateLiveDataRegistration(2, viewModelValueText);


                  if (viewModelValueText != null) {
                      // read viewModel.valueText.getValue()
                      viewModelValueTextGetValue = viewModelValueText.getValue();
                  }
          }
          if ((dirtyFlags & 0x38L) != 0) {
                  // read viewModel.nameText
                  viewModelNameText = viewModel != null ? viewModel.nameText : null;
                  updateLiveDataRegistration(3, viewModelNameText);


                  if (viewModelNameText != null) {
                      // read viewModel.nameText.getValue()
                      viewModelNameTextGetValue = viewModelNameText.getValue();
                  }
          }
      }
      if ((dirtyFlags & 0x38L) != 0) {

          TextViewBindingAdapter.setText(this.nameLabel, viewModelNameTextGetValue);
      }
      if ((dirtyFlags & 0x34L) != 0) {

          TextViewBindingAdapter.setText(this.valueLabel, viewModelValueTextGetValue);
      }
      if ((dirtyFlags & 0x32L) != 0) {

          TextViewBindingAdapter.setText(this.stateText, viewModelMessageTextGetValue);
      }
    executeBindingsOn(includedStatus);
  }

  private boolean onChangeIncludedStatus(ProgressBarBinding IncludedStatus, int fieldId) {
    // Here and in the three methods below, only field id 0 sets the bit; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessageText(MutableLiveData<String> ViewModelMessageText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelValueText(MutableLiveData<String> ViewModelValueText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNameText(MutableLiveData<String> ViewModelNameText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
}
