/*
 * Binds a row layout to a WeightDifferenceViewModel, set as variable 37, writing its textValue
 * LiveData into valueText and its spannedText LiveData into unitText. It also holds an included
 * progress_bar binding, itemSection. executeBindings runs itemSection at the end of every pass;
 * invalidateAll, hasPendingBindings and setLifecycleOwner act on it as well. Changes to either
 * LiveData, to the variable or to itemSection set bits in mDirtyFlags, and executeBindings
 * re-reads only the groups whose mask matches.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.fasting.viewmodel3.WeightDifferenceViewModel;
import app.text.StringDecoder;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderBinding4 extends ValueRowBinding2 {
    // base-class names: the included progress header, and bound view 1 (tag order root, include, 1, 2)
    private final ProgressBarBinding progressBar = itemSection;
    private final AppCompatTextView subtitleText = unitText;

    public HeaderBinding4(DataBindingComponent component, View view) {
        // Nineteen slots: 0 is the root, 1 and 2 are tagged views, 3 is the include, and 4 to 18
        // are the views in sViewsWithIds.
        this(component, view, mapBindings(component, view, 19, sIncludes, sViewsWithIds));
    }

    private HeaderBinding4(DataBindingComponent component, View view, Object[] bindings) {
        // Delegating to the five-view constructor runs super and then this class's field
        // initializers, so progressBar and subtitleText already hold itemSection and unitText when
        // the lines below use them.
        this(component, view, (AppCompatTextView) bindings[18], (AppCompatImageView) bindings[6], (ProgressBarBinding) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // invalidateAll below narrows this to 0x10.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding progressBar = this.progressBar;
        // The included binding is contained only when its slot was filled.
        if(progressBar != null) {
        setContainedBinding(progressBar);
        }
        this.subtitleText.setTag(null);
        // titleText comes from slot 18, the view with the adLayout id.
        this.titleText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{3}, new int[]{app.fasting.R.layout.progress_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.fasting.R.id.title, 4);
    sViewsWithIds.put(app.fasting.R.id.leadingContentBarrier, 5);
    sViewsWithIds.put(app.fasting.R.id.icon, 6);
    sViewsWithIds.put(app.fasting.R.id.minHighContentSpacer, 7);
    sViewsWithIds.put(app.fasting.R.id.maxHighContentSpacer, 8);
    sViewsWithIds.put(app.fasting.R.id.maxHigh, 9);
    sViewsWithIds.put(app.fasting.R.id.maxHighValue, 10);
    sViewsWithIds.put(app.fasting.R.id.maxHighCounter, 11);
    sViewsWithIds.put(app.fasting.R.id.grouped_content_start_barrier, 12);
    sViewsWithIds.put(app.fasting.R.id.avarage, 13);
    sViewsWithIds.put(app.fasting.R.id.avarageValue, 14);
    sViewsWithIds.put(app.fasting.R.id.goal_space, 15);
    sViewsWithIds.put(app.fasting.R.id.goal, 16);
    sViewsWithIds.put(app.fasting.R.id.space, 17);
    sViewsWithIds.put(app.fasting.R.id.adLayout, 18);
  }

  /**
   * Bits: 0x1 textValue, 0x2 itemSection, 0x4 spannedText, 0x8 the view model variable, and 0x10 a
   * full rebind.
   */
  public long mDirtyFlags;

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (37 == variableId) {
      // mVm is declared in the base class. Setting it marks 0x8, which is in both read masks, so
      // both LiveData are re-read and re-registered.
      this.mVm = (WeightDifferenceViewModel) variable;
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

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmTextValueValue = null;
    Spannable vmSpannedText = null;
    MutableLiveData<java.lang.String> vmTextValue = null;
    WeightDifferenceViewModel vmValue = this.mVm;
    MutableLiveData<Spannable> vmSpannedText1 = null;

    // 0x1d joins the group masks 0x19 (0x10, 0x8, 0x1) and 0x1c (0x10, 0x8, 0x4). Bit 0x2 from
    // itemSection is in neither, so with flags 0x2 both groups are skipped and only the
    // executeBindingsOn call at the end does work.
    if ((dirtyFlags & 0x1dL) != 0) {


        if ((dirtyFlags & 0x19L) != 0) {


                if (vmValue != null) {
                    // read vm.textValue
                    vmTextValue = vmValue.textValue;
                }
                // Slot 0 matches case 0 of onFieldChange; registering null drops the observer left
                // from a replaced view model.
                updateLiveDataRegistration(0, vmTextValue);


                if (vmTextValue != null) {
                    // read vm.textValue.getValue()
                    vmTextValueValue = vmTextValue.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (vmValue != null) {
                    // read vm.spannedText
                    vmSpannedText1 = vmValue.spannedText;
                }
                // Slot 2, because slot 1 is the observed itemSection.
                updateLiveDataRegistration(2, vmSpannedText1);


                if (vmSpannedText1 != null) {
                    // read vm.spannedText.getValue()
                    vmSpannedText = vmSpannedText1.getValue();
                }
        }
    }
    // A null view model or value leaves the text null.
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.valueText, vmTextValueValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        TextViewBindingAdapter.setText(this.unitText, vmSpannedText);
    }
    // This runs on every pass, whatever bits were set, so the included layout's pending bindings
    // are executed here.
    executeBindingsOn(this.itemSection);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending bindings in itemSection count as pending here too.
    if (this.itemSection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    // Invalidating itemSection as well stops a full rebind of this row from leaving the included
    // layout stale.
    this.itemSection.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        MutableLiveData VmTextValueObj = (MutableLiveData) object;
        // fieldId 0 stands for a change of the whole observed object
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      case 1 : {
        ProgressBarBinding ItemSection = (ProgressBarBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      }
      case 2 : {
        MutableLiveData VmSpannedTextObj = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its LiveData follow this row's lifecycle.
    this.itemSection.setLifecycleOwner(lifecycleOwner);
  }

  public HeaderBinding4(DataBindingComponent bindingComponent, View sourceView, AppCompatTextView titleText,
        AppCompatImageView leadingIcon,
        ProgressBarBinding itemSection,
        AppCompatTextView valueText,
        AppCompatTextView unitText) {
    // This constructor neither tags views nor calls invalidateAll; the private constructor above
    // does both after delegating here.
    super(bindingComponent, sourceView, titleText, leadingIcon, itemSection, valueText, unitText);
  }
}
