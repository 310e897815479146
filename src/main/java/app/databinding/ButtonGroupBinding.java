/*
 * Holds the views of a button layout with no bound data: a NestedScrollView root, a text view and
 * five buttons, all passed to ButtonBarBinding. Its dirty flag only records that a first bind is
 * pending, and executeBindings clears it without touching any view. No variable or observed field
 * is handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.R;

public final class ButtonGroupBinding extends ButtonBarBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // mapBindings fills seven slots: the root at 0 and these ids at 1 to 6.
    sViewsWithIds=new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.positiveButton, 2);
    sViewsWithIds.put(R.id.neutralButton, 3);
    sViewsWithIds.put(R.id.negativeButton, 4);
    sViewsWithIds.put(R.id.helpButton, 5);
    sViewsWithIds.put(R.id.closeButton, 6);
  }

  public long mDirtyFlags=-1;

  public ButtonGroupBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ButtonGroupBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      // Slots are passed out of id order, as 6, 5, 3, 2, 4 and then the text view at 1, to match
      // the superclass parameters.
      super(bindingComponent, root,
    (Button) bindings[6],
    (Button) bindings[5],
    (Button) bindings[3],
    (Button) bindings[2],
    (Button) bindings[4],
    (TextView) bindings[1]);
    ((NestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags=0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags=0x1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is no change that can request a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
