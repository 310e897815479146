/*
 * Binding for a static empty-state layout with three text views and no bound data. It maps four
 * views, hands three of them to the base class and keeps nothing to update. setVariable accepts
 * any id without storing anything, and executeBindings only clears dirtyFlags, so a rebind after
 * invalidateAll just resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import valtaria.weightloss.fastingtracker.yazio.R;

public final class EmptyStateBinding extends TwoTextBinding3 {

  /**
   * Maps layout ids to mapBindings slots 1 to 3; slot 0 is the view whose tag the private
   * constructor clears.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  public long dirtyFlags;

  static {
    viewIndexes.put(R.id.text_view, 1);
    viewIndexes.put(R.id.sub_text_up_view, 2);
    viewIndexes.put(R.id.sub_text_down_view, 3);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Called directly, this constructor does not clear tags, set the root tag or invalidate. Only
   * the mapping constructor below does those, and it leaves dirtyFlags at 1 until the first
   * rebind.
   */
  public EmptyStateBinding(DataBindingComponent bindings, View root, AppCompatTextView
          subTextDownView, AppCompatTextView subTextUpView, View textView) {
    super(bindings, root, subTextDownView, subTextUpView, textView);
  }

    public EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }

    private EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (View) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
