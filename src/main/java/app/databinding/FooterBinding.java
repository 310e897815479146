/*
 * Concrete binding for a footer layout with two text views and no bound variable. The public
 * constructor maps the inflated tree into a four-slot array using sViewsWithIds. The private
 * constructor passes two of those views to the TextPairBinding2 parent. invalidateAll then
 * schedules a first rebind, whose executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FooterBinding extends TextPairBinding2 {

    public FooterBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private FooterBinding(DataBindingComponent component, View view, Object[] mapped) {
        // Slot 3 becomes the first text view and slot 1 the second; slot 0 is the root layout,
        // whose tag is cleared below once mapping is done.
        this(component, view, (AppCompatTextView) mapped[3], (AppCompatTextView) mapped[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
  /**
   * Each key is a view id and each value is that view's slot in the array mapBindings fills, so
   * these views are found by id rather than by binding tag.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365156, 1);
    sViewsWithIds.put(2131364477, 2);
    sViewsWithIds.put(2131365155, 3);
  }

  public long dirtyFlags;

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    // Every id is reported as set and nothing is stored; no view here depends on a variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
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
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  public FooterBinding(final DataBindingComponent bindingComponent, final View root_, final AppCompatTextView first, final AppCompatTextView second) {
    super(bindingComponent, root_, first, second
);
  }
}
