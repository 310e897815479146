/*
 * Binds a screen layout with a ConstraintLayout root, a LinearLayout toolbar and a
 * WindowInsetsFrameLayout fragment container, with no bound data, through ViewBindingBase.
 * Construction maps three slots, clears the root's tag and schedules one bind. Binding only clears
 * the pending flag, and no variable or observed field is handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.R;
import valtaria.weightloss.fastingtracker.yazio.view.WindowInsetsFrameLayout;

public final class WindowInsetsBinding extends ViewBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds=new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarItem, 1);
    sViewsWithIds.put(R.id.fragmentContainer, 2);
  }

  /**
   * Starts at -1 and becomes 0x1 in the constructor's invalidateAll; executeBindings sets it to 0,
   * which hasPendingBindings reports as no pending work.
   */
  public long mDirtyFlags=-1;

  public WindowInsetsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots: the root at 0, toolbarItem at 1 and fragmentContainer at 2.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private WindowInsetsBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      // Declares zero local observed fields, consistent with onFieldChange always returning false.
      super(bindingComponent, root, 0);
    
    // Each slot is cast to its expected type, so a layout whose view there has another type fails
    // here with a ClassCastException.
    final WindowInsetsFrameLayout inset=(WindowInsetsFrameLayout) bindings[2];
    final LinearLayout toolbar=(LinearLayout) bindings[1];
    final ConstraintLayout view=(ConstraintLayout) bindings[0];
    view.setTag(null);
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
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
