/*
 * Wires a time-selection layout with a title, a text view, a TimeSelectView and an included
 * progress bar binding. Only variable id 37 is recognized, and nothing is stored for it. Its bind
 * pass clears the flags and runs the included binding, and invalidation, lifecycle owner and
 * pending checks are passed on to that binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.view.TimeSelectView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TimeSelectBinding extends TimeRangeBinding {

    public TimeSelectBinding(DataBindingComponent component, View view) {
        // The static sIncludes and sViewsWithIds declared below are set up at class load, before
        // this constructor can run.
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private TimeSelectBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (TextView) bindings[6], (AppCompatTextView) bindings[3], (TimeSelectView) bindings[4], (ProgressBarBinding) bindings[1]);
        // invalidateAll below replaces this value with the full-bind bit.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the included binding only when inflation found it.
        ViewDataBinding included = this.progressBarLayout;
        if (included != null) {
        setContainedBinding(included);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }
  /**
   * Seven slots: root at 0, the included progress bar at 1, and views at 2 to 6 from
   * sViewsWithIds.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits: 0x1 included layout changed, 0x4 full bind.
   */
  public long mDirtyFlags;

  static {
    sIncludes.setIncludes(0, new String[]{ StringDecoder.decode("", "") }, new int[]{ 1 }, new int[]{ 2131558770 });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364117, 2);
    sViewsWithIds.put(2131363043, 3);
    sViewsWithIds.put(2131364690, 4);
    sViewsWithIds.put(2131364477, 5);
    sViewsWithIds.put(2131362060, 6);
  }

  public TimeSelectBinding(DataBindingComponent bindingComponent, View root, TextView textView, AppCompatTextView titleView, TimeSelectView timeSelectView, ProgressBarBinding progressBarLayout) {
    // Hands the views straight to the base class; tagging and the first invalidation happen in the
    // private constructor.
    super(bindingComponent, root, textView, titleView, timeSelectView, progressBarLayout);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // Id 37 is accepted without storing anything; other ids return false.
    if (37 == variableId) {
      variableSet = true;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(this.progressBarLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0L) {
          return true;
        }
    }
    if (this.progressBarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Assigns the full-bind bit, then invalidates the included binding as well.
        mDirtyFlags = 0x4L;
    }
    this.progressBarLayout.invalidateAll();
    requestRebind();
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
}
