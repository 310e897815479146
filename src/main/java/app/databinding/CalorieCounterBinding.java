/*
 * Holds the counter view of a layout and the DailyHomeViewModel bound to it, for a subclass to
 * fill in and bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lambda.DailyHomeViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.CalorieCounterView;

public abstract class CalorieCounterBinding extends ViewDataBinding {
  @NonNull
  public final CalorieCounterView counterView;

  public DailyHomeViewModel viewModel;

  public CalorieCounterBinding(DataBindingComponent _bindingComponent, View _root,
      CalorieCounterView counterView) {
    // Reserves one local field slot for a value that a subclass observes.
    super(_bindingComponent, _root, 1);
    this.counterView = counterView;
  }
}
