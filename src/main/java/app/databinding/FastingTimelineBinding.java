/*
 * Concrete binding whose views are found through a static table of six view ids. It has no
 * variables, so executeBindings only clears the dirty flag and setVariable accepts any id. The
 * mapping constructor hands the superclass an image and three text views, clears the root's tag,
 * sets the root tag and marks the binding dirty. The public six-argument constructor only forwards
 * the views and does none of those steps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class FastingTimelineBinding extends TimeLabelBinding {
  public static final SparseIntArray viewIndexes;
  
  /**
   * Starts at 0. The mapping constructor sets it to 1 through invalidateAll, and it returns to 0
   * after executeBindings.
   */
  public long dirtyFlags;
  
  static  {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIndexes = sparseIntArray;
    sparseIntArray.put(2131364460, 1);
    viewIndexes.put(2131364994, 2);
    viewIndexes.put(2131364968, 3);
    viewIndexes.put(2131364975, 4);
    viewIndexes.put(2131364276, 5);
    viewIndexes.put(2131363233, 6);
  }
  
  public FastingTimelineBinding(DataBindingComponent paramDataBindingComponent, View paramView, AppCompatImageView paramAppCompatImageView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3) {
    super(paramDataBindingComponent, paramView, paramAppCompatImageView, paramTextView1, paramTextView2, paramTextView3);
  }

  public FastingTimelineBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root in slot 0 and the six ids from viewIndexes in slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexes));
  }

  // the views by their ids' order: the selected mark, then the three texts (city name, latitude, longitude)
  private FastingTimelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 is the image, and slots 3, 4 and 2 are the text views, in that order.
    this(bindingComponent, root, (AppCompatImageView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Any id is accepted and nothing is stored.
    return true;
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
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
}
