/*
 * Binds a CustomStartTimeViewModel to a fasting status screen and drives an included footer
 * binding. setVariable stores the view model. During executeBindings, the view model's startText
 * and targetText LiveData are registered as observed local fields 0 and 2, and onFieldChange turns
 * their updates into dirty bits. Each pass clears the bits, writes the strings to three text views
 * and then runs the footer's bindings. hasPendingBindings, invalidateAll and setLifecycleOwner
 * also pass through to the footer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.fasting.viewmodel2.CustomStartTimeViewModel;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingCustomProgressView;
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingProgressAfterView;
import valtaria.weightloss.fastingtracker.yazio.view.fastsstatus.FastingStatusView;

public final class FastingStatusBinding2 extends FastingStatusBinding {
  
  /**
   * Declares one include, placed inside the view in slot 1, whose binding mapBindings puts in slot
   * 5; 51 is the total slot count.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Views in slots 6 to 50 are found by id; slots 0 to 5 come from binding tags and the include.
   */
  public static final SparseIntArray sViewsWithIds;
  
  // Dirty bits: 1 start text, 2 included footer, 4 target text, 8 view model, 16 invalidate all.
  public long mDirtyFlags = -1L;
  
  static {
    IncludedLayouts includedLayouts = new IncludedLayouts(51);
    sIncludes = includedLayouts;
    includedLayouts.setIncludes(1, new String[] { StringDecoder.decode("", "") }, new int[] { 5 }, new int[] { 2131558786 });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365445, 6);
    sViewsWithIds.put(2131364117, 7);
    sViewsWithIds.put(2131365421, 8);
    sViewsWithIds.put(2131362779, 9);
    sViewsWithIds.put(2131364592, 10);
    sViewsWithIds.put(2131364516, 11);
    sViewsWithIds.put(2131364918, 12);
    sViewsWithIds.put(2131364518, 13);
    sViewsWithIds.put(2131365019, 14);
    sViewsWithIds.put(2131364517, 15);
    sViewsWithIds.put(2131362685, 16);
    sViewsWithIds.put(2131364515, 17);
    sViewsWithIds.put(2131363885, 18);
    sViewsWithIds.put(2131363889, 19);
    sViewsWithIds.put(2131363859, 20);
    sViewsWithIds.put(2131364583, 21);
    sViewsWithIds.put(2131362714, 22);
    sViewsWithIds.put(2131362974, 23);
    sViewsWithIds.put(2131362688, 24);
    sViewsWithIds.put(2131362715, 25);
    sViewsWithIds.put(2131362684, 26);
    sViewsWithIds.put(2131362708, 27);
    sViewsWithIds.put(2131365446, 28);
    sViewsWithIds.put(2131363880, 29);
    sViewsWithIds.put(2131363886, 30);
    sViewsWithIds.put(2131363875, 31);
    sViewsWithIds.put(2131363882, 32);
    sViewsWithIds.put(2131363862, 33);
    sViewsWithIds.put(2131363861, 34);
    sViewsWithIds.put(2131363871, 35);
    sViewsWithIds.put(2131363873, 36);
    sViewsWithIds.put(2131363872, 37);
    sViewsWithIds.put(2131363877, 38);
    sViewsWithIds.put(2131363881, 39);
    sViewsWithIds.put(2131363870, 40);
    sViewsWithIds.put(2131363868, 41);
    sViewsWithIds.put(2131362755, 42);
    sViewsWithIds.put(2131363166, 43);
    sViewsWithIds.put(2131363167, 44);
    sViewsWithIds.put(2131363165, 45);
    sViewsWithIds.put(2131363060, 46);
    sViewsWithIds.put(2131362751, 47);
    sViewsWithIds.put(2131363063, 48);
    sViewsWithIds.put(2131362750, 49);
    sViewsWithIds.put(2131364696, 50);
  }
  
  public FastingStatusBinding2(DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // Asks for 51 slots, matching the size given to sIncludes, so every index used below exists.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 51, sIncludes, sViewsWithIds));
  }
  
  private FastingStatusBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    // Slot order is fixed by the two tables above; slot 5 is the CardListBinding created for the
    // include, and the other slots are views.
    super(paramDataBindingComponent, paramView, (AppCompatTextView)arrayOfObject[16], (AppCompatTextView)arrayOfObject[24], (AppCompatTextView)arrayOfObject[27], (View)arrayOfObject[42], (FastingStatusView)arrayOfObject[9], (View)arrayOfObject[46], (AppCompatTextView)arrayOfObject[48], (RecyclerView)arrayOfObject[45], (AppCompatTextView)arrayOfObject[43], (AppCompatTextView)arrayOfObject[44], (FastingProgressAfterView)arrayOfObject[20], (ConstraintLayout)arrayOfObject[34], (AppCompatTextView)arrayOfObject[4], (AppCompatTextView)arrayOfObject[37], (AppCompatTextView)arrayOfObject[36], (View)arrayOfObject[31], (View)arrayOfObject[38], (AppCompatImageView)arrayOfObject[29], (AppCompatImageView)arrayOfObject[39], (AppCompatImageView)arrayOfObject[32], (Space)arrayOfObject[18], (AppCompatTextView)arrayOfObject[3], (FastingCustomProgressView)arrayOfObject[19], (CardListBinding)arrayOfObject[5], (NestedScrollView)arrayOfObject[7], (AppCompatTextView)arrayOfObject[2], (View)arrayOfObject[50], (AppCompatTextView)arrayOfObject[12], (AppCompatTextView)arrayOfObject[14], (AppCompatTextView)arrayOfObject[8], (AppCompatTextView)arrayOfObject[6]);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    ((ConstraintLayout)arrayOfObject[1]).setTag(null);
    this.elapsedText.setTag(null);
    this.captionText.setTag(null);
    // setContainedBinding links the footer to this binding as its container, so the footer's
    // rebind requests go through this one.
    ViewDataBinding viewDataBinding = this.includedFooter;
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
    this.hintText.setTag(null);
    setRootTag(paramView);
    // Sets bit 16, which every mask in executeBindings contains, and invalidates the footer too.
    invalidateAll();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool;
    // Only id 37 is handled. The old view model's LiveData stay registered until the next
    // executeBindings re-registers the fields of the new one.
    if (37 == paramInt) {
      this.fastingViewModel = (CustomStartTimeViewModel)paramObject;
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
      } 
      notifyPropertyChanged(37);
      requestRebind();
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    CustomStartTimeViewModel viewModel = this.fastingViewModel;
    String targetValue = null;
    String startValue;
    // Mask 0x1D is bits 1, 4, 8 and 16, which covers anything that can change either text; a pass
    // with only bit 2 skips this block.
    if ((dirtyFlags & 0x1DL) != 0L) {
      // Mask 0x19 is bits 1, 8 and 16, so startText is re-read when it changed, when the view
      // model was replaced, or on a full invalidation.
      if ((dirtyFlags & 0x19L) != 0L) {
        MutableLiveData<String> startText;
        if (viewModel != null) {
          startText = viewModel.startText;
        } else {
          startText = null;
        } 
        // Registers startText as local field 0 and replaces any earlier LiveData there, so later
        // updates reach onFieldChange with id 0; passing null removes the registration.
        updateLiveDataRegistration(0, startText);
        if (startText != null) {
          startValue = startText.getValue();
        } else {
          startValue = null;
        } 
      } else {
        startValue = null;
      } 
      // Mask 0x1C (bits 4, 8, 16) applies the same rule to targetText, which is observed as local
      // field 2.
      if ((dirtyFlags & 0x1CL) != 0L) {
        MutableLiveData<String> targetText;
        if (viewModel != null) {
          targetText = viewModel.targetText;
        } else {
          targetText = null;
        } 
        updateLiveDataRegistration(2, targetText);
        if (targetText != null)
          targetValue = targetText.getValue(); 
      } 
    } else {
      startValue = null;
    } 
    // elapsedText shows the target value, while captionText and hintText both show the start
    // value.
    if ((dirtyFlags & 0x1CL) != 0L)
      TextViewBindingAdapter.setText(this.elapsedText, targetValue); 
    if ((dirtyFlags & 0x19L) != 0L) {
      TextViewBindingAdapter.setText(this.captionText, startValue);
      TextViewBindingAdapter.setText(this.hintText, startValue);
    } 
    // Runs on every pass, whatever bits are set, so pending footer work is flushed together with
    // this binding.
    executeBindingsOn(this.includedFooter);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Also true when only the footer has pending work, so a caller that waits on this binding
    // waits for both.
    if (this.includedFooter.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 16 replaces any pending bits; because every mask contains it, no pending update is
      // lost.
      this.mDirtyFlags = 16L;
    } 
    this.includedFooter.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    boolean bool = false;
    // Local field 0 (startText) sets bit 1, field 1 sets bit 2 and field 2 (targetText) sets bit
    // 4, and only change id 0 counts. For example, a startText update arrives as (0, data, 0) and
    // sets bit 1, so the next pass refreshes only captionText and hintText.
    if (paramInt1 != 0) {
      if (paramInt1 != 1) {
        if (paramInt1 != 2)
          return false; 
        if (paramInt2 == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            bool = true;
          } 
        } 
        return bool;
      } 
      if (paramInt2 == 0) {
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
          bool = true;
        } 
      } 
      return bool;
    } 
    if (paramInt2 == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        bool = true;
      } 
    } 
    return bool;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    // The footer receives the same owner, so any LiveData bound inside it follows the same
    // lifecycle.
    this.includedFooter.setLifecycleOwner(paramLifecycleOwner);
  }
}
