/*
 * Abstract binding for a list screen: a root ConstraintLayout, a BaseTextBinding header, a
 * BindableRecyclerView and a ProgressBarBinding footer. It also has two mutable slots,
 * adapterModel for a HistoryViewModel and presenter for a MultiTypeAdapter; both start null and
 * are filled after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bmi.MultiTypeAdapter;
import app.fasting.viewmodel3.HistoryViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final BaseTextBinding includedHeader;
  @NonNull
  public final BindableRecyclerView recyclerList;
  @NonNull
  public final ProgressBarBinding includedFooter;
  public HistoryViewModel adapterModel;

  public MultiTypeAdapter presenter;

  public ListScreenBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, BaseTextBinding includedHeader,
      BindableRecyclerView recyclerList, ProgressBarBinding includedFooter) {
    // Reserves four local observer slots in ViewDataBinding, indices 0 to 3, for a subclass to
    // register observables.
    super(_bindingComponent, _root, 4);
    this.rootLayout = rootLayout;
    this.includedHeader = includedHeader;
    this.recyclerList = recyclerList;
    this.includedFooter = includedFooter;
  }
}
