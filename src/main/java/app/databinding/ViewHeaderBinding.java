/*
 * Concrete binding for a header card with no bound variables. The public constructor maps fifteen
 * slots by view id, and the private one passes eight of them to CardBinding9. invalidateAll then
 * schedules one pass, whose executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class ViewHeaderBinding extends CardBinding9 {
  /**
   * Fourteen ids map to slots 1 to 14; slot 0 is the root, found by its binding tag.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365172, 1);
    sViewsWithIds.put(2131363658, 2);
    sViewsWithIds.put(2131365397, 3);
    sViewsWithIds.put(2131365396, 4);
    sViewsWithIds.put(2131365400, 5);
    sViewsWithIds.put(2131365404, 6);
    sViewsWithIds.put(2131363264, 7);
    sViewsWithIds.put(2131365401, 8);
    sViewsWithIds.put(2131364601, 9);
    sViewsWithIds.put(2131364606, 10);
    sViewsWithIds.put(2131364605, 11);
    sViewsWithIds.put(2131364602, 12);
    sViewsWithIds.put(2131364604, 13);
    sViewsWithIds.put(2131364603, 14);
  }

  /**
   * The -1 initializer runs after the CardBinding9 constructor returns, and invalidateAll then
   * replaces it with 0x1, so hasPendingBindings reports true until the first executeBindings.
   */
  public long dirtyFlags = -1;

  public ViewHeaderBinding(final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private ViewHeaderBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots 9, 12, 14, 11, 1, 4, 5 and 8 are passed in that order, which must match the parent
    // constructor's parameter order and types.
    super(bindingComponent, root, (MaterialCardView)bindings[9]
        , (View)bindings[12], (TextView)bindings[14]
        , (TextView)bindings[11], (TextView)bindings[1]
        , (TextView)bindings[4], (View)bindings[5]
        , (TextView)bindings[8]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    super.requestRebind();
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
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    // Reports every id as set and stores nothing; no view here depends on a variable.
    return true;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
  }
}
