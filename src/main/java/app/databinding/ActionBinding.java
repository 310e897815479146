package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActionBinding extends BaseViewBinding2 {
  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable final Object object, final int fieldId) {
    return false;
  }

  // This layout binds no variables; every id is reported as accepted.
  @Override
  public boolean setVariable(int variableId, @Nullable final Object variable) {
    boolean dataBindingState = true;
    return dataBindingState;
  }

  public long dirtyFlags;

  public ActionBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
