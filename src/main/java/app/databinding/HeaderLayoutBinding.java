package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderLayoutBinding extends SimpleLayoutBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364589, 1);
    sViewsWithIds.put(2131363605, 2);
    sViewsWithIds.put(2131363044, 3);
    sViewsWithIds.put(2131363500, 4);
    sViewsWithIds.put(2131364784, 5);
    sViewsWithIds.put(2131363538, 6);
    sViewsWithIds.put(2131363586, 7);
  }

  public long dirtyFlags;

  public HeaderLayoutBinding(androidx.databinding.f_2 bindingComponent, View root,
      ConstraintLayout rootLayout,
      View divider) {
    super(bindingComponent, root, rootLayout, divider);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
  }

}
