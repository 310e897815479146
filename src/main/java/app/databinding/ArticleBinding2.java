/*
 * Binds a row layout to a SpannableMessageViewModel through StatRowBinding; the row has two text
 * views, an icon, an included progress bar layout and several spacers. setVariable stores the view
 * model and marks it dirty. executeBindings then reads the view model's titleText and bodyText
 * LiveData, subscribes to them and writes their current values into unitText and nameText. Pending
 * changes are bits in mDirtyFlags, set under the object's lock by setVariable, invalidateAll and
 * the onChange handlers, and taken in one step by executeBindings. The included progress bar
 * binding is invalidated, checked, rebound and given the lifecycle owner together with this one.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import valtaria.weightloss.fastingtracker.yazio.R;
import app.text.StringDecoder;
import app.fasting.viewmodel3.SpannableMessageViewModel;

@SuppressWarnings("unchecked")
public final class ArticleBinding2 extends StatRowBinding {

  /**
   * Describes the one include: the root at slot 0 holds the progress_bar layout, which fills slot
   * 3 of the 13-slot binding array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes=new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{3}, new int[]{R.layout.progress_bar});
    sViewsWithIds=new SparseIntArray();
    // Ids fill slots 4 to 12. Slots 0 to 3 hold the root, the include, and the two bound text
    // views, which are found without an id entry here.
    sViewsWithIds.put(R.id.titleGroup, 4);
    sViewsWithIds.put(R.id.titleStartSpace, 5);
    sViewsWithIds.put(R.id.titleLine, 6);
    sViewsWithIds.put(R.id.titleEndSpace, 7);
    sViewsWithIds.put(R.id.cornerImage, 8);
    sViewsWithIds.put(R.id.bottomStartSpace, 9);
    sViewsWithIds.put(R.id.bottomLine, 10);
    sViewsWithIds.put(R.id.bottomEndSpace, 11);
    sViewsWithIds.put(R.id.headerText, 12);
  }

  /**
   * Bits are 0x1 titleText LiveData, 0x2 bodyText LiveData, 0x4 included progress bar, 0x8 view
   * model variable and 0x10 full invalidation. The initial -1 is replaced by 0x10 in the
   * constructor's invalidateAll.
   */
  public long mDirtyFlags=-1;

  public ArticleBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ArticleBinding2(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      // Slot 12 becomes amountText, 8 iconImage, 3 includedItem, 2 nameText and 1 unitText in the
      // superclass.
      super(bindingComponent, root, ((AppCompatTextView) bindings[12]), ((AppCompatImageView) bindings[8]), (ProgressBarBinding) bindings[3],
        (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
    
    final AppCompatTextView amountView = (AppCompatTextView) bindings[12];
    final ConstraintLayout titleStartLayout = (ConstraintLayout) bindings[5];
    final AppCompatImageView cornerView = (AppCompatImageView) bindings[8];
    final Guideline titleLine = (Guideline) bindings[6];
    final Space titleEndSpace = (Space) bindings[7];
    final Space bottomEndSpace = (Space) bindings[11];
    final Space titleGroupSpace = (Space) bindings[4];
    final Space bottomLineSpace = (Space) bindings[10];
    final Space bottomStartSpace = (Space) bindings[9];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Links the included binding to this one as its container.
    if(this.includedItem != null) {
      setContainedBinding(this.includedItem);
    }
    this.nameText.setTag(null);
    this.unitText.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit and schedules the first bind.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    Spannable viewModelBodyText = null;
    Spannable viewModelTitleText = null;
    MutableLiveData<Spannable> viewModelBodyText0 = null;
    MutableLiveData<Spannable> viewModelTitleText0 = null;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change that arrives while binding sets
      // fresh bits for another pass instead of being lost.
      dirtyFlags=this.mDirtyFlags;
      this.mDirtyFlags=0;
    }
    SpannableMessageViewModel viewModel = this.viewModel;
    // 0x1b is the union of the title mask 0x19 and the body mask 0x1a. Each mask is its LiveData
    // bit plus the view model bit 0x8 and the full bit 0x10. Example: a bodyText change leaves the
    // flags at 0x2, which passes 0x1a but not 0x19, so only nameText is set again.
    long l0 = dirtyFlags & 0x1bL;
    if(l0 != 0) {
      if((dirtyFlags & 0x19L) != 0) {
        if(viewModel != null) {
          viewModelTitleText0=viewModel.titleText;
        }
        // Local id 0 subscribes to the current title LiveData and drops any earlier one; passing
        // null when there is no view model only unsubscribes.
        updateLiveDataRegistration(0, viewModelTitleText0);
        if(viewModelTitleText0 != null) {
          viewModelTitleText=viewModelTitleText0.getValue();
        }
        else {
          viewModelTitleText = null;
        }
      }
      if((dirtyFlags & 0x1aL) != 0) {
        if(viewModel != null) {
          viewModelBodyText0=viewModel.bodyText;
        }
        updateLiveDataRegistration(1, viewModelBodyText0);
        if(viewModelBodyText0 != null) {
          viewModelBodyText=viewModelBodyText0.getValue();
        }
        else {
          viewModelBodyText = null;
        }
      }
      else {
        viewModelBodyText = null;
      }
    }
    // nameText shows the body text and unitText the title text; either gets null when there is no
    // view model or no LiveData value.
    if((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.nameText, viewModelBodyText);
    }
    if((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.unitText, viewModelTitleText);
    }
    // The included progress bar is rebound on every pass, whatever the flags.
    executeBindingsOn(this.includedItem);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here as well.
    if(this.includedItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, and 0x10 alone passes both text masks, so both LiveData fields
      // are re-read.
      this.mDirtyFlags=0x10L;
    }
    this.includedItem.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the registrations: 0 title, 1 body, 2 included progress bar. Returning true
    // requests a rebind; an unknown id returns false.
    switch(localFieldId) {
      case 0:
        return onChangeViewModelTitleText((MutableLiveData<Spannable>) object, fieldId);
      case 1:
        return onChangeViewModelBodyText((MutableLiveData<Spannable>) object, fieldId);
      case 2:
        return onChangeIncludedItem((ProgressBarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTitleText(MutableLiveData<Spannable> ViewModelTitleText,
      int fieldId) {
    // Only fieldId 0 sets the bit and returns true; any other id changes nothing and returns
    // false, as in the two handlers below.
    if(fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelBodyText(MutableLiveData<Spannable> ViewModelBodyText,
      int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIncludedItem(ProgressBarBinding IncludedItem, int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its LiveData subscriptions follow the same
    // lifecycle.
    this.includedItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Any variable id other than 37 returns false and leaves the view model unchanged.
    boolean variableSet=true;
    // 37 is the binding variable id of the view model
    if(37 == variableId) {
      this.viewModel=(SpannableMessageViewModel) variable;
      synchronized(this) {
        this.mDirtyFlags |= 0x8L;
      }
      // Setting the 0x8 bit and requesting a rebind makes the next pass re-read both LiveData
      // fields from the new view model.
      notifyPropertyChanged(37);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
