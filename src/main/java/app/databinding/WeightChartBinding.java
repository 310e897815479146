/*
 * Binding for a chart layout of 24 view slots, with no variables, included layouts or observed
 * fields. Slots 15 and 16 are passed to the base class as its two views, and slot 0 is the root
 * layout whose tag is cleared. Each pass only clears the dirty flags and changes no view, so
 * hasPendingBindings reports true just between an invalidate and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WeightChartBinding extends DividerPairBinding2 {
  /**
   * Maps 23 view ids to slots 1 to 23; slot 0 is the tagged root layout.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  
  /**
   * Holds -1 until the constructor calls invalidateAll, which sets 1; executeBindings sets 0.
   */
  public long dirtyFlags = -1L;
  
  static {
    VIEWS_WITH_IDS.put(2131365415, 1);
    VIEWS_WITH_IDS.put(2131365203, 2);
    VIEWS_WITH_IDS.put(2131364842, 3);
    VIEWS_WITH_IDS.put(2131364844, 4);
    VIEWS_WITH_IDS.put(2131362542, 5);
    VIEWS_WITH_IDS.put(2131363442, 6);
    VIEWS_WITH_IDS.put(2131365194, 7);
    VIEWS_WITH_IDS.put(2131362544, 8);
    VIEWS_WITH_IDS.put(2131365202, 9);
    VIEWS_WITH_IDS.put(2131365198, 10);
    VIEWS_WITH_IDS.put(2131365407, 11);
    VIEWS_WITH_IDS.put(2131363185, 12);
    VIEWS_WITH_IDS.put(2131364775, 13);
    VIEWS_WITH_IDS.put(2131365412, 14);
    VIEWS_WITH_IDS.put(2131365255, 15);
    VIEWS_WITH_IDS.put(2131365372, 16);
    VIEWS_WITH_IDS.put(2131365204, 17);
    VIEWS_WITH_IDS.put(2131363444, 18);
    VIEWS_WITH_IDS.put(2131363443, 19);
    VIEWS_WITH_IDS.put(2131363479, 20);
    VIEWS_WITH_IDS.put(2131362541, 21);
    VIEWS_WITH_IDS.put(2131364808, 22);
    VIEWS_WITH_IDS.put(2131364949, 23);
  }
  
  public WeightChartBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, (ViewDataBinding.IncludedLayouts)null, VIEWS_WITH_IDS));
  }
  
  private WeightChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 15 and slot 16 become the two views held by the base class.
    super(bindingComponent, root, (View)bindings[15], (View)bindings[16]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Returns true for every id and stores nothing.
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
    // Returns false, since no field is registered for observation.
    return false;
  }
}
