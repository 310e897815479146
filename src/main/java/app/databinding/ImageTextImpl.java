/*
 * Concrete image-with-text binding that receives its views ready-made through the constructor
 * instead of mapping them itself, and keeps only dirty-flag bookkeeping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class ImageTextImpl extends ImageTextBinding5  {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365243, 1);
    sViewsWithIds.put(2131363605, 2);
    sViewsWithIds.put(2131364446, 3);
    sViewsWithIds.put(2131365102, 4);
  }

  /**
   * It starts at zero, unlike the other bindings here, so hasPendingBindings is false until
   * invalidateAll runs.
   */
  public long mDirtyFlags;

  public ImageTextImpl(View root, View divider, AppCompatImageView image,
      AppCompatTextView title, DataBindingComponent bindingComponent) {
    super(root, divider, image, title, bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // It returns true for every id and stores nothing, so callers always see the variable as
    // accepted.
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No views depend on variables, so binding only clears the flags.
      mDirtyFlags = 0;
    }
  }
}
