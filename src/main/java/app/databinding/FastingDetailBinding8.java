/*
 * Binds a choice screen layout to a ChoiceViewModel: a title from its titleText LiveData, up to
 * four items from its choice list spread over four included icon-row bindings, and a header text
 * taken from a string resource. setVariable stores the model and marks it dirty, and LiveData
 * changes arrive through onFieldChange as dirty bits. executeBindings reads and clears those bits
 * under the lock, updates only the views whose bits are set, then runs each included binding.
 * Invalidation, pending checks and the lifecycle owner are passed on to all six included bindings.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.fasting.viewmodel3.ChoiceViewModel;
import app.model2.GuideItemItem;
import app.text.StringDecoder;

public final class FastingDetailBinding8 extends FitnessLevelBinding {
    // The base class holds these views under other names.
    private final ProgressBarBinding progressBinding = progressBar;
    private final IconRowBinding row1 = firstRow;
    private final IconRowBinding row2 = secondRow;
    private final IconRowBinding row3 = thirdRow;
    private final IconRowBinding row4 = fourthRow;
    private final BaseTextBinding textBinding = header;

  /**
   * Eleven binding slots, matching the count given to mapBindings; slots 3 and 8 are layouts
   * included under the root in slot 0, and slots 4 to 7 are four copies of one row layout included
   * under slot 1.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);
  
  /**
   * Views looked up by id rather than by tag, placed into binding slots 9 and 10.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;
  
  /**
   * Bit 0x100 marks a new state variable, 0x2 a title LiveData change, 0x80 a choice list change
   * and 0x200 a full invalidate; the initial -1 is overwritten by invalidateAll in the
   * constructor.
   */
  public long dirtyFlags = -1L;
  
  static {
    INCLUDES.setIncludes(0, new String[] { StringDecoder.decode("", ""), StringDecoder.decode("", "") }, new int[] { 3, 8 }, new int[] { 2131558770, 2131558769 });
    INCLUDES.setIncludes(1, new String[] { StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") }, new int[] { 4, 5, 6, 7 }, new int[] { 2131558809, 2131558809, 2131558809, 2131558809 });
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(2131364116, 9);
    VIEWS_WITH_IDS.put(2131364477, 10);
  }
  
  public FastingDetailBinding8(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
  }
  
  private FastingDetailBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (IconRowBinding)bindings[5], (IconRowBinding)bindings[4], (IconRowBinding)bindings[7], (IconRowBinding)bindings[6], (AppCompatTextView)bindings[2], (BaseTextBinding)bindings[8], (ProgressBarBinding)bindings[3]);
    // Each included binding is registered as contained so its own changes reach this binding; the
    // null checks skip any include the base received as null.
    ViewDataBinding viewDataBinding = this.row1;
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
    viewDataBinding = this.row2;
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
    viewDataBinding = this.row3;
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
    viewDataBinding = this.row4;
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
    this.labelView.setTag(null);
    viewDataBinding = this.textBinding;
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
    ((ConstraintLayout)bindings[0]).setTag(null);
    ((ConstraintLayout)bindings[1]).setTag(null);
    viewDataBinding = this.progressBinding;
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
    // Tags are cleared and the root tagged before invalidateAll, which schedules the first full
    // bind with bit 0x200.
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Any other variable id is refused with false. Storing the model sets 0x100, which selects
    // both the title and the choice branches in executeBindings but not the header text.
    if (37 == variableId) {
      this.state = (ChoiceViewModel)value;
      synchronized (this) {
        this.dirtyFlags |= 0x100L;
      }
      notifyPropertyChanged(37);
      requestRebind();
      return true;
    } 
    return false;
  }
  
  @Override
  public final void executeBindings() {
    long flags;
    // Flags are taken and cleared in one locked step, so a change that arrives during the bind
    // sets fresh bits and causes another pass instead of being lost.
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ChoiceViewModel viewModel = this.state;
    GuideItemItem secondItem = null;
    GuideItemItem thirdItem;
    GuideItemItem fourthItem;
    GuideItemItem firstItem;
    String title;
    // 0x382 is the union of every bit that needs the view model; when none is set the title and
    // items stay null and are not applied below.
    if ((0x382L & flags) != 0L) {
      // 0x302: title text changed
      if ((flags & 0x302L) != 0L) {
        MutableLiveData<String> titleData;
        if (viewModel != null) {
          titleData = viewModel.titleText;
        } else {
          titleData = null;
        }
        // Registering slot 1 makes later title changes call onFieldChange with id 1, which sets
        // 0x2; passing null drops any earlier registration for that slot.
        updateLiveDataRegistration(1, titleData);
        if (titleData != null) {
          title = titleData.getValue();
        } else {
          title = null;
        }
      } else {
        title = null;
      }
      // 0x380: choice list changed
      if ((flags & 0x380L) != 0L) {
        MutableLiveData<List<GuideItemItem>> choicesData;
        if (viewModel != null) {
          choicesData = viewModel.getChoices();
        } else {
          choicesData = null;
        }
        // Slot 7 is the choice list; its changes set 0x80 through onFieldChange.
        updateLiveDataRegistration(7, choicesData);
        List<GuideItemItem> choices;
        if (choicesData != null) {
          choices = choicesData.getValue();
        } else {
          choices = null;
        }
        // getFromList yields null for indexes past the list end, so a two-item list leaves the
        // third and fourth items null and clears those rows.
        if (choices != null) {
          firstItem = (GuideItemItem)ViewDataBinding.getFromList(choices, 0);
          secondItem = (GuideItemItem)ViewDataBinding.getFromList(choices, 1);
          thirdItem = (GuideItemItem)ViewDataBinding.getFromList(choices, 2);
          fourthItem = (GuideItemItem)ViewDataBinding.getFromList(choices, 3);
        } else {
          firstItem = null;
          fourthItem = null;
          thirdItem = null;
        }
      } else {
        firstItem = null;
        fourthItem = null;
        thirdItem = null;
      }
    } else {
      firstItem = null;
      fourthItem = null;
      title = null;
      thirdItem = null;
    }
    // Rows are fed out of order: row2 shows item 0, row1 item 1, row4 item 2 and row3 item 3.
    if ((0x380L & flags) != 0L) {
      this.row1.setItem(secondItem);
      this.row2.setItem(firstItem);
      this.row3.setItem(fourthItem);
      this.row4.setItem(thirdItem);
    }
    if ((flags & 0x302L) != 0L) {
      TextViewBindingAdapter.setText(this.labelView, title);
    }
    // The header text comes from a fixed resource, so it is set only on a full invalidate (0x200),
    // not on model or LiveData changes.
    if ((flags & 0x200L) != 0L) {
      BaseTextBinding header = this.textBinding;
      CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887529, header);
    }
    // Included bindings run after this binding's own views, so rows given new items above refresh
    // in the same pass.
    executeBindingsOn(this.progressBinding);
    executeBindingsOn(this.row2);
    executeBindingsOn(this.row1);
    executeBindingsOn(this.row4);
    executeBindingsOn(this.row3);
    executeBindingsOn(this.textBinding);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True if this binding or any included binding still has work.
      if (this.dirtyFlags != 0L)
        return true; 
    }
    if (this.progressBinding.hasPendingBindings())
      return true; 
    if (this.row2.hasPendingBindings())
      return true; 
    if (this.row1.hasPendingBindings())
      return true; 
    if (this.row4.hasPendingBindings())
      return true; 
    if (this.row3.hasPendingBindings())
      return true; 
    if (this.textBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 512 is 0x200, the full-invalidate bit; 0x382, 0x302 and 0x380 all include it, so every
      // branch in executeBindings runs on the next pass.
      this.dirtyFlags = 512L;
    }
    this.progressBinding.invalidateAll();
    this.row2.invalidateAll();
    this.row1.invalidateAll();
    this.row4.invalidateAll();
    this.row3.invalidateAll();
    this.textBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field id 0, a change of the whole observed value, is accepted; each local slot sets its
    // own bit, 1 << slot, so slot 1 gives 0x2 and slot 7 gives 0x80.
    switch (localFieldId) {
      default:
        return false;
      case 7:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x80L;
          return true;
        } 
      case 6:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x40L;
          return true;
        } 
      case 5:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x20L;
          return true;
        } 
      case 4:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x10L;
          return true;
        } 
      case 3:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x8L;
          return true;
        } 
      case 2:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x4L;
          return true;
        } 
      case 1:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x2L;
          return true;
        } 
      case 0:
        break;
    } 
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    // Passing the owner on lets the included bindings observe their own LiveData with the same
    // lifecycle.
    super.setLifecycleOwner(owner);
    this.progressBinding.setLifecycleOwner(owner);
    this.row2.setLifecycleOwner(owner);
    this.row1.setLifecycleOwner(owner);
    this.row4.setLifecycleOwner(owner);
    this.row3.setLifecycleOwner(owner);
    this.textBinding.setLifecycleOwner(owner);
  }
}
