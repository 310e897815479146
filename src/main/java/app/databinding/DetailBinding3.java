/*
 * Binds a two-option layout to a TwoOptionViewModel. The first two entries of its options LiveData
 * list go to two included icon_text bindings, and an included progress_bar binding is carried
 * along. The three included bindings are linked as children, invalidated, checked for pending
 * work, rebound and given the lifecycle owner together with this one. Changes collect as bits in
 * mDirtyFlags under the object's lock, and executeBindings takes them in one step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import valtaria.weightloss.fastingtracker.yazio.R;
import app.model2.GuideItemItem;
import app.text.StringDecoder;
import app.fasting.viewmodel3.TwoOptionViewModel;

@SuppressWarnings("unchecked")
public final class DetailBinding3 extends FastingSummaryBinding4 {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The root at slot 0 includes the progress_bar layout at slot 1 and the icon_text layout at
    // slots 2 and 3, out of 8 slots.
    sIncludes=new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")}, new int[]{1, 2, 3},
        new int[]{R.layout.progress_bar, R.layout.icon_text, R.layout.icon_text});
    sViewsWithIds=new SparseIntArray();
    // Ids fill the remaining slots 4 to 7.
    sViewsWithIds.put(R.id.cardList, 4);
    sViewsWithIds.put(R.id.topSpace, 5);
    sViewsWithIds.put(R.id.titleItem, 6);
    sViewsWithIds.put(R.id.headerText, 7);
  }

  /**
   * Bits are 0x1 statsItem, 0x2 rightCard, 0x4 options LiveData, 0x8 leftCard, 0x10 view model
   * variable and 0x20 full invalidation. The constructor's invalidateAll turns the initial -1 into
   * 0x20.
   */
  public long mDirtyFlags=-1;

  public DetailBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DetailBinding3(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      // Slot 7 becomes titleText, 3 leftCard, 2 rightCard, 4 valueText and 1 statsItem.
      super(bindingComponent, root, ((AppCompatTextView) bindings[7]), ((IconTextBinding) bindings[3]), ((IconTextBinding) bindings[2]), ((AppCompatTextView) bindings[4]), (ProgressBarBinding) bindings[1]);
    
    final AppCompatTextView titleView = (AppCompatTextView) bindings[7];
    final IconTextBinding leftItem = (IconTextBinding) bindings[3];
    final IconTextBinding rightItem = (IconTextBinding) bindings[2];
    final AppCompatTextView valueView = (AppCompatTextView) bindings[4];
    final Space topSpace = (Space) bindings[5];
    final Space titleSpace = (Space) bindings[6];
    if(this.leftCard != null) {
      setContainedBinding(this.leftCard);
    }
    if(this.rightCard != null) {
      setContainedBinding(this.rightCard);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    if(this.statsItem != null) {
      setContainedBinding(this.statsItem);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    GuideItemItem viewModelGuideGetAllDies1 = null;
    GuideItemItem viewModelGuideGetAllDies0 = null;
    List<GuideItemItem> viewModelOptionsValue = null;
    MutableLiveData<List<GuideItemItem>> viewModelOptions = null;
    synchronized(this) {
      dirtyFlags=this.mDirtyFlags;
      this.mDirtyFlags=0;
    }
    TwoOptionViewModel viewModel = this.viewModel;
    // 0x34 combines the options bit 0x4, the view model bit 0x10 and the full bit 0x20. A change
    // reported only by an included binding (0x1, 0x2 or 0x8) skips the list work and just rebinds
    // the children.
    long l0 = dirtyFlags & 0x34L;
    if(l0 != 0) {
      if(viewModel != null) {
        viewModelOptions=viewModel.options;
      }
      // Local id 2 subscribes to the current options LiveData and drops any earlier one.
      updateLiveDataRegistration(2, viewModelOptions);
      if(viewModelOptions != null) {
        viewModelOptionsValue=viewModelOptions.getValue();
      }
      if(viewModelOptionsValue != null) {
        // getFromList returns null for an index outside the list. A one-entry list therefore gives
        // rightCard entry 0 and leftCard null, and a null list leaves both null.
        viewModelGuideGetAllDies0=(GuideItemItem) ViewDataBinding.getFromList(viewModelOptionsValue, 0);
        viewModelGuideGetAllDies1=(GuideItemItem) ViewDataBinding.getFromList(viewModelOptionsValue, 1);
      }
    }
    if(l0 != 0) {
      // leftCard receives entry 1 and rightCard entry 0.
      this.leftCard.bindItem(viewModelGuideGetAllDies1);
      this.rightCard.bindItem(viewModelGuideGetAllDies0);
    }
    // The children are rebound on every pass, whatever the flags.
    executeBindingsOn(this.statsItem);
    executeBindingsOn(this.rightCard);
    executeBindingsOn(this.leftCard);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0) {
        return true;
      }
    }
    if(this.statsItem.hasPendingBindings()) {
      return true;
    }
    if(this.rightCard.hasPendingBindings()) {
      return true;
    }
    if(this.leftCard.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with 0x20, which alone passes the 0x34 mask.
      this.mDirtyFlags=0x20L;
    }
    this.statsItem.invalidateAll();
    this.rightCard.invalidateAll();
    this.leftCard.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids are 0 statsItem, 1 rightCard, 2 options LiveData and 3 leftCard, the four the
    // superclass declares.
    switch(localFieldId) {
      case 0:
        return onChangeStatsItem((ProgressBarBinding) object, fieldId);
      case 1:
        return onChangeRightCard((IconTextBinding) object, fieldId);
      case 2:
        return onChangeViewModelOptions((MutableLiveData<List<GuideItemItem>>) object, fieldId);
      case 3:
        return onChangeLeftCard((IconTextBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeStatsItem(ProgressBarBinding StatsItem, int fieldId) {
    // Only fieldId 0 sets a bit and returns true; other ids return false, as in the three handlers
    // below.
    if(fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeRightCard(IconTextBinding RightCard, int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelOptions(MutableLiveData<List<GuideItemItem>> ViewModelOptions,
      int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLeftCard(IconTextBinding LeftCard, int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.statsItem.setLifecycleOwner(lifecycleOwner);
    this.rightCard.setLifecycleOwner(lifecycleOwner);
    this.leftCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Any variable id other than 37 returns false and leaves the view model as it was.
    boolean variableSet=true;
    // 37 is the binding variable id of the view model
    if(37 == variableId) {
      this.viewModel=(TwoOptionViewModel) variable;
      synchronized(this) {
        // 0x10 lies in the 0x34 mask, so the next pass re-reads options from the new view model.
        this.mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(37);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
