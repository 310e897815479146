/*
 * Binding for a layout of three text labels with no bound variables or expressions: it maps four
 * slots, passes the three labels to the base class and clears its flags on each pass without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class StatsBinding4 extends ThreeLabelBinding {

    public StatsBinding4(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, null, VIEWS_WITH_IDS));
    }

    private StatsBinding4(DataBindingComponent component, View view, Object[] mapped) {
        // Slot 2 becomes the first label, slot 1 the second and slot 3 the third, so label order
        // differs from slot order.
        this(component, view, (AppCompatTextView) mapped[2], (AppCompatTextView) mapped[1], (AppCompatTextView) mapped[3]);
        // The -1 is replaced by 1 in invalidateAll right after; the five-argument constructor
        // alone leaves the flags at 0.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  
  public long dirtyFlags;
  
  static {
    VIEWS_WITH_IDS.put(2131364523, 1);
    VIEWS_WITH_IDS.put(2131364780, 2);
    VIEWS_WITH_IDS.put(2131365179, 3);
  }
  
  public StatsBinding4(DataBindingComponent bindingComponent, View root, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel) {
    super(bindingComponent, root, firstLabel, secondLabel, thirdLabel);
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Returns true for any id and keeps nothing.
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
      return (this.dirtyFlags == 0L) ? false : true;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
