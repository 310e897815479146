/*
 * Binds a layout that has only a root view, no variables and no observed fields. Construction maps
 * one view, clears its tag and calls invalidateAll, which sets a single dirty flag and asks for a
 * rebind. executeBindings then just clears the flag, so hasPendingBindings reports true only
 * between those two steps.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ActionBinding extends BaseViewBinding2 {

    public ActionBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private ActionBinding(DataBindingComponent component, View view, Object[] mapped) {
        this(component, view, 0);
        // Replaced at once by invalidateAll below, which sets the flag to 0x1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable final Object object, final int fieldId) {
    // Returns false because the binding was created with zero local field slots, so nothing is
    // registered that could report a change.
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
