/*
 * Exposes the views of one layout as final fields, so callers reach them without lookups. These
 * are a title, a subtitle and a label, numbered sets of icons, columns, cards, values and units
 * (one to three), dividers, markers, a group, a pie-style clock view and an included progress-bar
 * layout. The constructor only stores each view it is handed, and binding them is left to a
 * subclass. The CalPlanVm field carries the view model bound to the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.CalPlanVm;
import valtaria.weightloss.fastingtracker.yazio.view.PieViewNoGap;
import valtaria.weightloss.fastingtracker.yazio.view.ShadowLayout;

public abstract class FastingPlanBinding4 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group planGroup;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final LinearLayout columnOne;

  @NonNull
  public final LinearLayout columnTwo;

  @NonNull
  public final LinearLayout columnThree;

  @NonNull
  public final ShadowLayout cardOne;

  @NonNull
  public final ShadowLayout cardTwo;

  @NonNull
  public final ShadowLayout cardThree;

  /**
   * Binding of an included layout rather than a plain view, so its views are reached through its
   * own fields.
   */
  @NonNull
  public final ProgressBarBinding includedNutrients;

  @NonNull
  public final AppCompatTextView valueOne;

  @NonNull
  public final AppCompatTextView valueTwo;

  @NonNull
  public final AppCompatTextView valueThree;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatTextView unitOne;

  @NonNull
  public final AppCompatTextView unitTwo;

  @NonNull
  public final AppCompatTextView unitThree;

  @NonNull
  public final PieViewNoGap clockView;

  @NonNull
  public final View markerOne;

  @NonNull
  public final View markerTwo;

  /**
   * Public and non-final so it can be replaced after construction; it is null until a model is
   * assigned.
   */
  public CalPlanVm viewModel;

  public FastingPlanBinding4(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleText, ConstraintLayout root, View dividerOne, View dividerTwo,
      View dividerThree, Group planGroup, AppCompatTextView subtitleText,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      LinearLayout columnOne, LinearLayout columnTwo, LinearLayout columnThree,
      ShadowLayout cardOne, ShadowLayout cardTwo, ShadowLayout cardThree,
      ProgressBarBinding includedNutrients, AppCompatTextView valueOne, AppCompatTextView valueTwo,
      AppCompatTextView valueThree, TextView labelText, AppCompatTextView unitOne,
      AppCompatTextView unitTwo, AppCompatTextView unitThree, PieViewNoGap clockView,
      View markerOne, View markerTwo) {
    // Reserves twelve local field slots, numbered 0 to 11, for observable values a subclass
    // tracks; those slot numbers are what onFieldChange receives.
    super(_bindingComponent, _root, 12);
    // Arguments are stored as given with no null check; the @NonNull marks make it the caller's
    // duty to pass every view.
    this.titleText = titleText;
    this.root = root;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.planGroup = planGroup;
    this.subtitleText = subtitleText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.columnOne = columnOne;
    this.columnTwo = columnTwo;
    this.columnThree = columnThree;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.includedNutrients = includedNutrients;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.labelText = labelText;
    this.unitOne = unitOne;
    this.unitTwo = unitTwo;
    this.unitThree = unitThree;
    this.clockView = clockView;
    this.markerOne = markerOne;
    this.markerTwo = markerTwo;
  }
}
