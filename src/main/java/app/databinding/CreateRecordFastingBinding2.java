/*
 * Binds a record-fasting layout by mapping its views into slots and handing them to the superclass
 * constructor, then keeps only minimal rebinding state. The static id table tells mapBindings
 * which view goes to which slot, and the private constructor casts chosen slots to the
 * superclass's field types. Dirty flags start at -1 and invalidateAll resets them, so
 * hasPendingBindings reports work until executeBindings clears them. setVariable accepts two
 * variable ids without scheduling a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.fasting.viewmodel2.FastingPlanViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.fasts.CreateRecordFastingTimeSelectView;

public final class CreateRecordFastingBinding2 extends CreateRecordFastingBinding {
  /**
   * Maps layout view ids to slot indexes 1 to 19 in the array that mapBindings returns; slot 0
   * holds the root layout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364589, 1);
    sViewsWithIds.put(2131364726, 2);
    sViewsWithIds.put(2131361961, 3);
    sViewsWithIds.put(2131363071, 4);
    sViewsWithIds.put(2131363773, 5);
    sViewsWithIds.put(2131361892, 6);
    sViewsWithIds.put(2131365225, 7);
    sViewsWithIds.put(2131365347, 8);
    sViewsWithIds.put(2131365084, 9);
    sViewsWithIds.put(2131365081, 10);
    sViewsWithIds.put(2131364750, 11);
    sViewsWithIds.put(2131363483, 12);
    sViewsWithIds.put(2131365346, 13);
    sViewsWithIds.put(2131364904, 14);
    sViewsWithIds.put(2131364901, 15);
    sViewsWithIds.put(2131364749, 16);
    sViewsWithIds.put(2131364683, 17);
    sViewsWithIds.put(2131364045, 18);
    sViewsWithIds.put(2131362897, 19);
  }

  public long mDirtyFlags = -1L;

  public CreateRecordFastingBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty slots cover the root at index 0 plus the 19 ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }
  private CreateRecordFastingBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (View) bindings[3], (AppCompatImageView) bindings[4], (View) bindings[12]
        , (AppCompatTextView) bindings[18], (View) bindings[1], (View) bindings[2]
        , (CreateRecordFastingTimeSelectView) bindings[16], (CreateRecordFastingTimeSelectView) bindings[11]
        , (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[10], (View) bindings[13]
        , (View) bindings[8]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so the first frame goes through
    // executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (37 == variableId) {
      // The plan is only type-checked; nothing is stored.
      FastingPlanViewModel plan = (FastingPlanViewModel) variable;
    }
    else if (36 == variableId) {
      // Any View, or null, is accepted and stored without requesting a rebind.
      mBoundView = (View) variable;
    }
    else {
      // Returning false tells the caller that this binding has no variable with the given id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
