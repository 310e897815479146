/*
 * Binds two AppCompatTextViews that are found by id in a layout with no variables. Apart from
 * finding the views, the binding only keeps a dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class TwoTextBinding2 extends TwoTextBinding {
  
  /**
   * Slots 1 and 2 are the two text views found by id; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Starts at 0; the constructor's invalidateAll sets bit 1, so one pass is pending after
   * creation.
   */
  public long mDirtyFlags;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362826, 1);
    sViewsWithIds.put(2131362827, 2);
  }
  
  public TwoTextBinding2(DataBindingComponent paramDataBindingComponent, View paramView, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2) {
    super(paramDataBindingComponent, paramView, paramAppCompatTextView1, paramAppCompatTextView2);
  }

    public TwoTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TwoTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapping constructor delegates to the four-argument one, then clears the root's tag
        // and tags the root with this binding.
        this(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Every id is reported as accepted, although nothing is stored.
    return true;
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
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
