package app.databinding;

import android.view.View;

/**
 * Binding with nothing to bind. It only tracks whether a rebind was requested.
 */
public final class EmptyStateBinding2 extends BaseViewBinding3 {
  public long dirtyFlags;
  
  /**
   * Does not invalidate, so dirtyFlags stays 0 until invalidateAll is called.
   */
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
  public final boolean q(int paramInt1, int paramInt2, Object paramObject) {
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Reports every variable id as handled without storing the value.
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
