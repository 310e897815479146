/*
 * Groups seven bindings of included layouts with two image views, a divider view and a plain view
 * of one parent layout. Each included binding is reached through its own fields, so the parent
 * only keeps references and holds no bound variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.DividerView;

public abstract class NutrientsBinding extends ViewDataBinding {
  /**
   * These fields are typed as bindings rather than views, and each type belongs to a different
   * included layout.
   */
  @NonNull
  public final TitleBinding4 nutrientOne;

  @NonNull
  public final GridBinding nutrientTwo;

  @NonNull
  public final DialogBinding nutrientThree;

  @NonNull
  public final NutrientBinding nutrientFour;

  @NonNull
  public final PieChartBinding2 nutrientFive;

  @NonNull
  public final SummaryCardBinding2 nutrientSix;

  @NonNull
  public final CardBinding9 nutrientSeven;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final DividerView dividerView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconTwo;

  public NutrientsBinding(DataBindingComponent _bindingComponent, View _root,
      TitleBinding4 nutrientOne, GridBinding nutrientTwo, DialogBinding nutrientThree,
      NutrientBinding nutrientFour, PieChartBinding2 nutrientFive,
      SummaryCardBinding2 nutrientSix, CardBinding9 nutrientSeven, AppCompatImageView iconView,
      DividerView dividerView, View divider, AppCompatImageView iconTwo) {
    // Reserves seven local field slots, numbered 0 to 6, for values a subclass observes.
    super(_bindingComponent, _root, 7);
    this.nutrientOne = nutrientOne;
    this.nutrientTwo = nutrientTwo;
    this.nutrientThree = nutrientThree;
    this.nutrientFour = nutrientFour;
    this.nutrientFive = nutrientFive;
    this.nutrientSix = nutrientSix;
    this.nutrientSeven = nutrientSeven;
    this.iconView = iconView;
    this.dividerView = dividerView;
    this.divider = divider;
    this.iconTwo = iconTwo;
  }
}
