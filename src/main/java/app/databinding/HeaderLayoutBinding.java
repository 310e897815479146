/*
 * Binds a layout that has no data variables. The constructor maps the inflated views into slots,
 * keeps the root layout and divider, tags the root and marks the binding dirty once. Running the
 * bindings only clears that flag, because there are no values to push into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class HeaderLayoutBinding extends SimpleLayoutBinding {

    /**
     * Collects eight view slots from the inflated tree, using sViewsWithIds to place id-matched
     * views, then passes the slot array to the private constructor.
     */
    public HeaderLayoutBinding(DataBindingComponent root, View view) {
        this(root, view, mapBindings(root, view, 8, null, sViewsWithIds));
    }

    private HeaderLayoutBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 7 is the divider; this class keeps no
        // reference to the other collected slots.
        this(root, view, (ConstraintLayout) bindings[0], (View) bindings[7]);
        this.dirtyFlags = -1L;
        this.contentLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

  /**
   * Maps view resource ids to binding slots 1 to 7, since slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364589, 1);
    sViewsWithIds.put(2131363605, 2);
    sViewsWithIds.put(2131363044, 3);
    sViewsWithIds.put(2131363500, 4);
    sViewsWithIds.put(2131364784, 5);
    sViewsWithIds.put(2131363538, 6);
    sViewsWithIds.put(2131363586, 7);
  }

  public long dirtyFlags;

  public HeaderLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout,
      View divider) {
    super(bindingComponent, root, rootLayout, divider);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With no variables to apply, clearing the flag is all the work, so hasPendingBindings
      // returns false afterwards.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
  }

}
