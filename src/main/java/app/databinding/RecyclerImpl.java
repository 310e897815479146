/*
 * Fills a RecyclerBinding5 from a layout: mapBindings places views into eight slots using the id
 * table, and the private constructor casts four of them to the superclass fields. Binding itself
 * does no view work. invalidateAll and executeBindings only set and clear a dirty flag, and
 * setVariable accepts two variable ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import app.fasting.viewmodel2.EmptyStateViewModel;

public final class RecyclerImpl extends RecyclerBinding5 {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven ids map to slots 1 to 7; slot 0 is the root ConstraintLayout, whose tag the
    // constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364589, 1);
    sViewsWithIds.put(2131364698, 2);
    sViewsWithIds.put(2131364527, 3);
    sViewsWithIds.put(2131364612, 4);
    sViewsWithIds.put(2131364525, 5);
    sViewsWithIds.put(2131362471, 6);
    sViewsWithIds.put(2131363938, 7);
  }

  /**
   * A value of -1 makes hasPendingBindings true from construction until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public RecyclerImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private RecyclerImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 6, 7, 5 and 4 become image, list, spacer and label, so changing the id table changes
    // which views these fields hold.
    super(bindingComponent, root
        , (AppCompatImageView) bindings[6], (RecyclerView) bindings[7], (Space) bindings[5]
        , (AppCompatTextView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
      // The view model is only type-checked; nothing is stored.
      EmptyStateViewModel viewModel = (EmptyStateViewModel) variable;
    }
    else if (36 == variableId) {
      // Stores the view without requesting a rebind, since executeBindings reads nothing from it.
      mBoundView = (View) variable;
    }
    else {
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
