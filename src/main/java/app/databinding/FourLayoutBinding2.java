/*
 * Connects four ConstraintLayouts in a layout that has no bound variables. mapBindings finds the
 * layouts, and the dirty-flag methods only track whether a pass is due. executeBindings just
 * clears that flag, so no view is changed after inflation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class FourLayoutBinding2 extends FourLayoutBinding {

    public FourLayoutBinding2(DataBindingComponent component, View view) {
        // Ten slots: slot 0 comes from the root's tag and slots 1 to 9 from the id table below.
        this(component, view, mapBindings(component, view, 10, null, sViewsWithIds));
    }

    private FourLayoutBinding2(DataBindingComponent component, View view, Object[] mapped) {
        // Slots 7, 4, 1 and 0 are passed in the parent constructor's parameter order, which
        // differs from slot order.
        this(component, view, (ConstraintLayout) mapped[7], (ConstraintLayout) mapped[4], (ConstraintLayout) mapped[1], (ConstraintLayout) mapped[0]);
        this.mDirtyFlags = -1L;
        this.fourthLayout.setTag(null);
        // The binding is stored on the root view as a keyed tag, where the other bindings use
        // setRootTag instead.
        view.setTag(2131362562, this);
        this.invalidateAll();
    }
  
  public static final SparseIntArray sViewsWithIds;
  
  public long mDirtyFlags;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362443, 1);
    sViewsWithIds.put(2131363125, 2);
    sViewsWithIds.put(2131365068, 3);
    sViewsWithIds.put(2131362440, 4);
    sViewsWithIds.put(2131363360, 5);
    sViewsWithIds.put(2131365048, 6);
    sViewsWithIds.put(2131362397, 7);
    sViewsWithIds.put(2131363249, 8);
    sViewsWithIds.put(2131364841, 9);
  }
  
  public FourLayoutBinding2(DataBindingComponent paramDataBindingComponent, View paramView, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, ConstraintLayout paramConstraintLayout3, ConstraintLayout paramConstraintLayout4) {
    super(paramDataBindingComponent, paramView, paramConstraintLayout1, paramConstraintLayout2, paramConstraintLayout3, paramConstraintLayout4);
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Returns true for any id, so every variable looks accepted although none is stored.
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
      // Bit 1 only marks that a pass is due; hasPendingBindings reports true until executeBindings
      // resets it.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
}
