/*
 * Binds a ConstraintLayout row that includes a ProgressBarBinding header and has no variables of
 * its own. The constructor links the header as a contained binding. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each handle the row's own flag and then
 * pass through to the header, so the two are bound, invalidated and given a lifecycle owner
 * together.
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

import app.text.StringDecoder;

public final class ProgressItemBinding extends CardRowBinding {
  
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
  
  public static final SparseIntArray sViewsWithIds;
  
  public long mDirtyFlags = -1L;
  
  static {
    // The include is declared on slot 0, the root itself, and its binding is placed in slot 1.
    sIncludes.setIncludes(0, new String[] { StringDecoder.decode("", "") }, new int[] { 1 }, new int[] { 2131558770 });
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 9 are found by id; together with the root and the include they give the 10 slots
    // requested.
    sViewsWithIds.put(2131364541, 2);
    sViewsWithIds.put(2131364529, 3);
    sViewsWithIds.put(2131364862, 4);
    sViewsWithIds.put(2131364512, 5);
    sViewsWithIds.put(2131362436, 6);
    sViewsWithIds.put(2131363412, 7);
    sViewsWithIds.put(2131364486, 8);
    sViewsWithIds.put(2131362060, 9);
  }
  
  public ProgressItemBinding(DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 10, sIncludes, sViewsWithIds));
  }
  
  private ProgressItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    // Slot 1 is the header binding from the include; the other slots are views.
    super(paramDataBindingComponent, paramView, (AppCompatTextView)arrayOfObject[9], (ConstraintLayout)arrayOfObject[6], (ProgressBarBinding)arrayOfObject[1], (AppCompatTextView)arrayOfObject[4], (AppCompatTextView)arrayOfObject[2]);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    ViewDataBinding viewDataBinding = this.includedHeader;
    // setContainedBinding makes the header's rebind requests go through this row.
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
    // Only the header has bindings to run; the row's own flag is cleared first.
    executeBindingsOn(this.includedHeader);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.includedHeader.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 2 marks a full invalidation; the header is invalidated as well, so both rebind in the
      // next pass.
      this.mDirtyFlags = 2L;
    } 
    this.includedHeader.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    boolean bool = false;
    // Field 0 with change id 0 sets bit 1 and returns true; every other call returns false and
    // sets no bit.
    if (paramInt1 != 0)
      return false; 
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
    // The owner is passed on so LiveData in the header follows the same lifecycle as the row.
    this.includedHeader.setLifecycleOwner(paramLifecycleOwner);
  }
}
