/*
 * Concrete binding for a layout whose views are located through a static table of three view ids.
 * It carries no variables, so binding only clears the dirty flag. Construction maps the views,
 * gives the superclass the image, the text view and the root, clears the root's tag and sets the
 * root tag. It then marks the binding dirty so the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FastingHeaderBinding2 extends CardItemBinding3 {
  /**
   * The three ids fill slots 1 to 3 of the array that mapBindings returns. Slot 0, read by the
   * constructor, holds the root.
   */
  public static final SparseIntArray viewIndexes;
  
  /**
   * Starts with all bits set. invalidateAll in the constructor narrows it to 1, and it reaches 0
   * only after executeBindings.
   */
  public long dirtyFlags = -1L;
  
  static  {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIndexes = sparseIntArray;
    sparseIntArray.put(2131363323, 1);
    viewIndexes.put(2131364992, 2);
    viewIndexes.put(2131364993, 3);
  }
  
  public FastingHeaderBinding2(DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, viewIndexes));
  }
  
  private FastingHeaderBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] objects) {
    // Slots 1, 3 and 0 are passed as the image, the text view and the root layout.
    super(paramView, (AppCompatImageView)objects[1], (AppCompatTextView)objects[3], (ConstraintLayout)objects[0], paramDataBindingComponent);
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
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
    // Every variable id is accepted and ignored.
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
