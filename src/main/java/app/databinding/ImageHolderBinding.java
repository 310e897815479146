/*
 * Wraps a layout with one image view under a LinearLayout root and no bound variables. The binding
 * finds the image view, and otherwise only sets and clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageHolderBinding extends IconBinding {
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  static {
    // The image view is found by id into slot 1; slot 0 is the root, found by its tag.
    sViewsWithIds.put(2131363293, 1);
  }
  
  public ImageHolderBinding(DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // Two slots, root and image view, matching the id table above.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, null, sViewsWithIds));
  }
  
  private ImageHolderBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    super(paramDataBindingComponent, paramView, (AppCompatImageView)arrayOfObject[1]);
    ((LinearLayout)arrayOfObject[0]).setTag(null);
    setRootTag(paramView);
    // Sets bit 1 so hasPendingBindings is true until the first executeBindings.
    invalidateAll();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Accepts every id without storing it, so no setVariable call is reported as rejected.
    return true;
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No view depends on data, so a pass only clears the flag.
      this.mDirtyFlags = 0L;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false; 
      return true;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
}
