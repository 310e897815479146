/*
 * Data-binding class for a list layout with pull-to-refresh that binds no variables. Its only
 * state is a dirty-flag word guarded by the instance lock: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports true only between those two
 * calls. The static table gives each named view id its own index.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.R;

public final class ConstraintRecyclerBinding extends RefreshListBinding {
  /**
   * Maps seven view ids to the indexes 1 through 7, one index per id, filled once when the class
   * loads.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraint_layout, 1);
    sViewsWithIds.put(R.id.edit_space, 2);
    sViewsWithIds.put(R.id.empty_space, 3);
    sViewsWithIds.put(R.id.list_view, 4);
    sViewsWithIds.put(R.id.edit_button, 5);
    sViewsWithIds.put(R.id.scroll_top_button, 6);
    sViewsWithIds.put(R.id.empty_view, 7);
  }

  /**
   * Nonzero means a rebind is pending; the methods here read and write it only while holding the
   * instance lock.
   */
  public long mDirtyFlags;

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports success for any id and value but stores neither.
    return true;
  }

  // Nothing is bound, so executing only clears the dirty flags.
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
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

  // Marks everything dirty and schedules a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Called after the lock is released, once the flag already reads as pending.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change never triggers a rebind.
    return false;
  }

  public ConstraintRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      ConstraintLayout constraintLayout, RecyclerView recyclerView, AppCompatImageView imageView,
      LinearLayout linearLayout, SwipeRefreshLayout swipeRefreshLayout) {
    // All views go to the superclass, which keeps the references.
    super(bindingComponent, root, constraintLayout, recyclerView, imageView, linearLayout, swipeRefreshLayout);
  }
}
