/*
 * Holds the views of one layout: seven text views, two dividers, eight spacer views and an
 * included progress-bar binding. It also holds a HelpTextViewModel for a subclass to bind, and the
 * constructor only stores what it is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.HelpTextViewModel;

public abstract class ProgressCardBinding7 extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * An included layout's binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final ProgressBarBinding includedNutrients;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView unitText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView hintText;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View spacerOne;

  @NonNull
  public final View spacerTwo;

  @NonNull
  public final View spacerThree;

  @NonNull
  public final View spacerFour;

  @NonNull
  public final View spacerFive;

  @NonNull
  public final View spacerSix;

  @NonNull
  public final View spacerSeven;

  @NonNull
  public final View spacerEight;

  /**
   * Named mviewModel, unlike viewModel in the other bindings here; null until assigned.
   */
  public HelpTextViewModel mviewModel;

  public ProgressCardBinding7(DataBindingComponent _bindingComponent, View _root,
      View divider, View divider2, AppCompatTextView titleText, ProgressBarBinding includedNutrients,
      AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView unitText,
      AppCompatTextView captionText, AppCompatTextView footerText, AppCompatTextView hintText,
      View spacerOne, View spacerTwo, View spacerThree, View spacerFour, View spacerFive,
      View spacerSix, View spacerSeven, View spacerEight) {
    // Six local field slots, numbered 0 to 5, for values a subclass observes.
    super(_bindingComponent, _root, 6);
    // No null checks are made, so callers must pass every view.
    this.divider = divider;
    this.divider2 = divider2;
    this.titleText = titleText;
    this.includedNutrients = includedNutrients;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.spacerOne = spacerOne;
    this.spacerTwo = spacerTwo;
    this.spacerThree = spacerThree;
    this.spacerFour = spacerFour;
    this.spacerFive = spacerFive;
    this.spacerSix = spacerSix;
    this.spacerSeven = spacerSeven;
    this.spacerEight = spacerEight;
  }
}
