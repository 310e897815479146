/*
 * Holds title, value and unit text views, an icon and an included progress-bar binding of one
 * layout, plus a HeaderViewModel for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.HeaderViewModel;

public abstract class StatsRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * A binding, not a view: its views are reached through its own fields.
   */
  @NonNull
  public final ProgressBarBinding includedNutrients;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView unitText;

  public HeaderViewModel viewModel;

  public StatsRowBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatImageView iconView,
      ProgressBarBinding includedNutrients, AppCompatTextView valueText,
      AppCompatTextView unitText) {
    // Two local field slots, numbered 0 and 1, for values a subclass observes.
    super(_bindingComponent, _root, 2);
    this.titleText = titleText;
    this.iconView = iconView;
    this.includedNutrients = includedNutrients;
    this.valueText = valueText;
    this.unitText = unitText;
  }
}
