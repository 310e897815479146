/*
 * Abstract data-binding holder for a large layout: icons, text labels and values, dividers, a
 * Lottie animation view, four ConstraintLayout groups and several app-specific views. A concrete
 * subclass inflates the layout, maps each view and hands them to the constructor in the order
 * below. Screens then read the views through the public final fields. No bound variable and no
 * binding logic are declared here, so code outside this class makes every change to these views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import valtaria.weightloss.fastingtracker.yazio.view.GradientShadowTextView;
import valtaria.weightloss.fastingtracker.yazio.view.PrepiumRippleView;
import valtaria.weightloss.fastingtracker.yazio.view.ShadowLayout;

public abstract class FastingPlanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final PrepiumRippleView actionButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each Group is a ConstraintLayout helper that applies one visibility setting to every view it
   * references, so hiding a group hides all its members together; the Group itself holds the
   * member list, not this class.
   */
  @NonNull
  public final Group groupFirst;

  @NonNull
  public final Group groupSecond;

  @NonNull
  public final Group groupThird;

  @NonNull
  public final Group groupFourth;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final AppCompatImageView iconCenter;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final AppCompatImageView iconExtraA;

  @NonNull
  public final AppCompatImageView iconExtraB;

  @NonNull
  public final AppCompatImageView iconExtraC;

  @NonNull
  public final View dividerTop;

  /**
   * Lottie view that plays an animation; this class decides neither which animation plays nor when
   * it starts.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final GradientShadowTextView gradientTextOne;

  @NonNull
  public final GradientShadowTextView gradientTextTwo;

  @NonNull
  public final AppCompatTextView valueOne;

  @NonNull
  public final AppCompatTextView valueTwo;

  @NonNull
  public final AppCompatTextView valueThree;

  @NonNull
  public final AppCompatTextView valueFour;

  @NonNull
  public final AppCompatTextView valueFive;

  @NonNull
  public final AppCompatTextView valueSix;

  @NonNull
  public final AppCompatTextView valueSeven;

  @NonNull
  public final AppCompatTextView valueEight;

  /**
   * The parameter order must match the order in which the subclass passes the mapped views.
   * Adjacent parameters of the same type, such as the eight value texts or the six icons, can be
   * swapped without a compile error, which leaves a field pointing at the wrong view.
   */
  public FastingPlanBinding(final DataBindingComponent bindingComponent, final View root_, final AppCompatImageView icon, final PrepiumRippleView actionButton,
      final AppCompatTextView titleText, final AppCompatTextView subtitleText, final ConstraintLayout rootLayout, final Group groupFirst, final Group groupSecond,
      final Group groupThird, final Group groupFourth, final View separator, final AppCompatImageView iconStart, final AppCompatImageView iconCenter,
      final AppCompatImageView iconEnd, final AppCompatImageView iconExtraA, final AppCompatImageView iconExtraB, final AppCompatImageView iconExtraC,
      final View dividerTop, final LottieAnimationView animationView, final View dividerBottom, final ShadowLayout shadowLayout, final AppCompatTextView labelOne,
      final AppCompatTextView labelTwo, final AppCompatTextView labelThree, final GradientShadowTextView gradientTextOne,
      final GradientShadowTextView gradientTextTwo, final AppCompatTextView valueOne, final AppCompatTextView valueTwo,
      final AppCompatTextView valueThree, final AppCompatTextView valueFour, final AppCompatTextView valueFive,
      final AppCompatTextView valueSix, final AppCompatTextView valueSeven, final AppCompatTextView valueEight) {
    // A local field count of 0 tells ViewDataBinding that this binding observes no observable
    // fields, so it registers no change listeners.
    super(bindingComponent, root_, 0);
    // The @NonNull marks are not checked here; a null argument is stored as is and fails only when
    // a caller uses that field.
    this.icon = icon;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.groupThird = groupThird;
    this.groupFourth = groupFourth;
    this.separator = separator;
    this.iconStart = iconStart;
    this.iconCenter = iconCenter;
    this.iconEnd = iconEnd;
    this.iconExtraA = iconExtraA;
    this.iconExtraB = iconExtraB;
    this.iconExtraC = iconExtraC;
    this.dividerTop = dividerTop;
    this.animationView = animationView;
    this.dividerBottom = dividerBottom;
    this.shadowLayout = shadowLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.gradientTextOne = gradientTextOne;
    this.gradientTextTwo = gradientTextTwo;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
    this.valueEight = valueEight;
  }
}
