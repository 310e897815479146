/*
 * Wires a number-picker layout to its views and an included progress bar binding, with no
 * variables of its own. Its bind pass only clears the flags and runs the included binding.
 * Invalidation and the lifecycle owner are passed to the included binding, and hasPendingBindings
 * reports pending work from either.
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
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

public final class NumberPickerBinding2 extends NumberPickerBinding {
    // The base class holds these views under other names.
    private final ProgressBarBinding progressBarLayout = toolbarBinding;

  /**
   * Nine slots: root at 0, the included progress bar at 1, and views at 2 to 8 found by id.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits: 0x1 included layout changed, 0x2 full bind.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes.setIncludes(0, new String[]{ StringDecoder.decode("", "") }, new int[]{ 1 }, new int[]{ 2131558770 });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363043, 2);
    sViewsWithIds.put(2131364460, 3);
    sViewsWithIds.put(2131363491, 4);
    sViewsWithIds.put(2131365268, 5);
    sViewsWithIds.put(2131365266, 6);
    sViewsWithIds.put(2131364283, 7);
    sViewsWithIds.put(2131364996, 8);
  }

  public NumberPickerBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private NumberPickerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot that the static block assigned, so the order of arguments has to
    // follow those indexes.
    super(bindingComponent, root, (AppCompatTextView) bindings[2], (NumberPickerView) bindings[4], (ProgressBarBinding) bindings[1], (AppCompatTextView) bindings[8], (View) bindings[6], (View) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(this.progressBarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    this.progressBarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    if (this.progressBarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  // Marks the included layout dirty; fieldId 0 stands for the whole object.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.progressBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears the bits without reading them, since no view here depends on them; the included
      // binding still runs.
      mDirtyFlags = 0;
    }
    executeBindingsOn(this.progressBarLayout);
  }
}
