/*
 * Concrete binding that shows four integers from a DataPoint in four bound text views, next to
 * four id-mapped views handed to TextQuadBinding. The public constructor maps nine slots, and the
 * private one splits them between the parent and this class's fields. setViewModel, or setVariable
 * with id 12, stores the point and sets bit 0x1, while invalidateAll sets 0x4. executeBindings
 * takes and clears the flags under the lock and writes all four texts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.fasting.viewmodel3.HistoryListViewModel;
import app.model2.DataPoint;

public final class StatsCardBinding extends TextQuadBinding {
  public long dirtyFlags;
  // The bound text views, which carry no id.
  private AppCompatTextView mboundView1;
  private AppCompatTextView mboundView2;
  private AppCompatTextView mboundView3;
  private AppCompatTextView mboundView4;

  public StatsCardBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private StatsCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Slots 5 to 8 come from the id map and go to the parent, slots 1 to 4 are the bound views
    // kept here, and slot 0 is the root.
    this(bindingComponent, root, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    if (12 == variableId) {
      setViewModel((DataPoint) variable);
    }
    else  if (37 == variableId) {
      // Accepted but not bound to any view; only its type is checked.
      final HistoryListViewModel vm = (HistoryListViewModel) variable;
    }
    else  {
      // Returning false tells the caller that this layout declares no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable final DataPoint ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs listeners on this binding of the change, and requestRebind
    // then schedules executeBindings instead of running it immediately.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    int viewModelFirst = 0;
    int viewModelThird = 0;
    int viewModelSecond = 0;
    int viewModelFourth = 0;
    app.model2.DataPoint viewModel = this.mViewModel;

    // Example: a fresh binding has flags 0x4 from invalidateAll, and 0x4 & 0x5 is 4, so the texts
    // are written on the first pass; setting a point later gives 0x1, and 0x1 & 0x5 is 1.
    if ((dirtyFlags & 0x5L) != 0) {



        if (viewModel != null) {
            // read viewModel.first
            viewModelFirst = viewModel.first;
            // read viewModel.third
            viewModelThird = viewModel.third;
            // read viewModel.second
            viewModelSecond = viewModel.second;
            // read viewModel.fourth
            viewModelFourth = viewModel.fourth;
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // setText(int) treats each value as a string resource id and looks it up, so the DataPoint
        // fields must hold resource ids, not numbers to print.
        this.mboundView1.setText(viewModelFirst);
        this.mboundView2.setText(viewModelSecond);
        this.mboundView3.setText(viewModelThird);
        this.mboundView4.setText(viewModelFourth);
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    super.requestRebind();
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
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  /**
   * Keys are view ids and values are their slots in the nine-entry array; the four views listed
   * here go to the parent.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364320, 5);
    sViewsWithIds.put(2131363260, 6);
    sViewsWithIds.put(2131363261, 7);
    sViewsWithIds.put(2131363262, 8);
  }

  public StatsCardBinding(final DataBindingComponent bindingComponent, final View root_, final AppCompatTextView first, final AppCompatTextView second, final AppCompatTextView third, final AppCompatTextView fourth) {
    super(bindingComponent, root_, first, second, third, fourth
);
  }
}
