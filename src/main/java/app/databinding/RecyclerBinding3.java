/*
 * Exposes one BindableRecyclerView, list, with a public DayViewModel field beside it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

import app.model.DayViewModel;

public abstract class RecyclerBinding3 extends ViewDataBinding {
  @NonNull
  public final BindableRecyclerView list;

  /**
   * This field is not final and has no setter in this class, so it stays null until some caller
   * assigns it.
   */
  public DayViewModel viewModel;

  public RecyclerBinding3(DataBindingComponent component, View root,
      BindableRecyclerView list) {
    super(component, root, 0);
    this.list = list;
  }
}
