/*
 * Holds the views of a pie chart card: a PieViewNoGap, three text labels, four dot views, two
 * value texts, three ShadowLayout wrappers, five more text views and a divider. The constructor
 * stores each argument in the field of the same name. The long parameter list mixes TextView and
 * View types in a fixed order, so a caller that swaps two neighbors of the same type gets no
 * compile error.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.PieViewNoGap;
import valtaria.weightloss.fastingtracker.yazio.view.ShadowLayout;

public abstract class PieChartBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final View dotOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final View dotTwo;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  /**
   * The chart drawing is done by PieViewNoGap; this class only holds the reference.
   */
  @NonNull
  public final PieViewNoGap pieView;

  @NonNull
  public final View dotThree;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final View dotFour;

  /**
   * This field and the two ShadowLayout fields after it are stored like any other view and get no
   * extra setup here.
   */
  @NonNull
  public final ShadowLayout shadowOne;

  @NonNull
  public final ShadowLayout shadowTwo;

  @NonNull
  public final ShadowLayout shadowThree;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final AppCompatTextView textFive;

  @NonNull
  public final View divider;

  public PieChartBinding2(DataBindingComponent _bindingComponent, View _root,
      TextView labelOne, View dotOne, TextView labelTwo, View dotTwo, TextView valueOne,
      TextView valueTwo, PieViewNoGap pieView, View dotThree, TextView labelThree, View dotFour,
      ShadowLayout shadowOne, ShadowLayout shadowTwo, ShadowLayout shadowThree,
      AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree,
      AppCompatTextView textFour, AppCompatTextView textFive, View divider) {
    // Zero observable-field slots means the base class watches nothing in this layout for changes.
    super(_bindingComponent, _root, 0);
    this.labelOne = labelOne;
    this.dotOne = dotOne;
    this.labelTwo = labelTwo;
    this.dotTwo = dotTwo;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.pieView = pieView;
    this.dotThree = dotThree;
    this.labelThree = labelThree;
    this.dotFour = dotFour;
    this.shadowOne = shadowOne;
    this.shadowTwo = shadowTwo;
    this.shadowThree = shadowThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.divider = divider;
  }
}
