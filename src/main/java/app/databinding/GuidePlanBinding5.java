/*
 * Holds the views of a guide-plan screen: a title, subtitle and caption, five card layouts, a
 * GuidePlanProgressView and five fields typed as binding classes. It also holds the
 * OnboardingViewModel3 field guideViewModel. The constructor only stores what it is given, so
 * every view reference is fixed for the life of the binding, while guideViewModel stays writable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.OnboardingViewModel3;
import valtaria.weightloss.fastingtracker.yazio.view.GuidePlanProgressView;

public abstract class GuidePlanBinding5 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout cardOne;

  @NonNull
  public final ConstraintLayout cardTwo;

  @NonNull
  public final ConstraintLayout cardThree;

  @NonNull
  public final ConstraintLayout cardFour;

  @NonNull
  public final ConstraintLayout cardFive;

  /**
   * Like rowOne, includeTwo, rowTwo, includeThree and includeFour, this field holds a binding
   * object instead of a view, so its views are reached through that object.
   */
  @NonNull
  public final LottieCardBinding includeOne;

  @NonNull
  public final CardBinding6 rowOne;

  @NonNull
  public final ItemFastCardBinding includeTwo;

  @NonNull
  public final CardBinding6 rowTwo;

  @NonNull
  public final ItemFastCardBinding includeThree;

  @NonNull
  public final GuidePlanProgressView progressView;

  @NonNull
  public final ProgressBarBinding includeFour;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView caption;

  /**
   * It is not final and not set by the constructor, so it is null until a view model is assigned.
   */
  public OnboardingViewModel3 guideViewModel;

  public GuidePlanBinding5(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView title, ConstraintLayout cardOne, ConstraintLayout cardTwo,
      ConstraintLayout cardThree, ConstraintLayout cardFour, ConstraintLayout cardFive,
      LottieCardBinding includeOne, CardBinding6 rowOne, ItemFastCardBinding includeTwo,
      CardBinding6 rowTwo, ItemFastCardBinding includeThree,
      GuidePlanProgressView progressView, ProgressBarBinding includeFour,
      AppCompatTextView subtitle, AppCompatTextView caption) {
    // Nine tells the base class how many observable-field slots to reserve for this layout's
    // bindings.
    super(_bindingComponent, _root, 9);
    this.title = title;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.cardFive = cardFive;
    this.includeOne = includeOne;
    this.rowOne = rowOne;
    this.includeTwo = includeTwo;
    this.rowTwo = rowTwo;
    this.includeThree = includeThree;
    this.progressView = progressView;
    this.includeFour = includeFour;
    this.subtitle = subtitle;
    this.caption = caption;
  }
}
