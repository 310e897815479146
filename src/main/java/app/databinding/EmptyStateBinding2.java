/*
 * Concrete binding for a layout whose only mapped view is its root ConstraintLayout. It has no
 * variables, so executeBindings just clears the dirty flag and setVariable accepts any id without
 * storing anything. The inflating constructor maps the view, clears the root's tag, tags the root
 * with this binding and then marks everything dirty to request a first bind.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class EmptyStateBinding2 extends BaseViewBinding3 {

    public EmptyStateBinding2(DataBindingComponent component, View view) {
        // mapBindings collects one view, the root in slot 0, with no included layouts and no id
        // table.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private EmptyStateBinding2(DataBindingComponent component, View view, Object[] mapped) {
        this(component, view, 0);
        // Set to all ones before invalidateAll narrows it to 1. Either way, hasPendingBindings
        // reports true until executeBindings runs.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
  public long dirtyFlags;
  
  public EmptyStateBinding2(Object paramObject, View paramView, int paramInt) {
    super(paramObject, paramView, paramInt);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0L)
        return false; 
    } 
    return true;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Every variable id is accepted and nothing is stored.
    return true;
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
}
