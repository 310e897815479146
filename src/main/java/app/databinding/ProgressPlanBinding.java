/*
 * Abstract binding for a progress screen: a title, five constraint layouts, several included card
 * and header bindings, a GuidePlanProgressView and two labels. It also holds a
 * ProgressCardsViewModel slot that the concrete subclass binds. Included layouts arrive as their
 * own binding objects, so their inner views are reached through includeOne to includeFive.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.ProgressCardsViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.GuidePlanProgressView;

public abstract class ProgressPlanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final ConstraintLayout layoutFive;

  @NonNull
  public final AnimatedHeaderBinding includeOne;

  /**
   * includeTwo and includeFour share the ItemCardBinding3 type, so they are separate instances of
   * the same included layout, and swapping them in the constructor still compiles.
   */
  @NonNull
  public final ItemCardBinding3 includeTwo;

  @NonNull
  public final MealCardBinding includeThree;

  @NonNull
  public final ItemCardBinding3 includeFour;

  @NonNull
  public final GuidePlanProgressView progressView;

  @NonNull
  public final ProgressBarBinding includeFive;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  /**
   * Plain field with no setter here; changing it does not by itself schedule a rebind.
   */
  public ProgressCardsViewModel viewModel;

  public ProgressPlanBinding(final DataBindingComponent bindingComponent, final View root_, final AppCompatTextView titleText,
      final ConstraintLayout layoutOne, final ConstraintLayout layoutTwo, final ConstraintLayout layoutThree,
      final ConstraintLayout layoutFour, final ConstraintLayout layoutFive, final AnimatedHeaderBinding includeOne,
      final ItemCardBinding3 includeTwo, final MealCardBinding includeThree, final ItemCardBinding3 includeFour,
      final GuidePlanProgressView progressView, final ProgressBarBinding includeFive, final AppCompatTextView labelOne,
      final AppCompatTextView labelTwo) {
    // Reserves 8 observable field slots for the subclass's change tracking, so every slot index it
    // uses must be below 8.
    super(bindingComponent, root_, 8);
    this.titleText = titleText;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.includeOne = includeOne;
    this.includeTwo = includeTwo;
    this.includeThree = includeThree;
    this.includeFour = includeFour;
    this.progressView = progressView;
    this.includeFive = includeFive;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }
}
