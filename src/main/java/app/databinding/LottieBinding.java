/*
 * Holds the views of a chart item layout: three labels, a Lottie animation view and ten text
 * views. It also holds the ProgressChartAdapter.ChartItem field mPresenter, which callers can
 * assign. Everything except mPresenter is final and set once by the constructor, which takes the
 * views in the same order it stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.bmi.ProgressChartAdapter;

public abstract class LottieBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  /**
   * Because the animation is a LottieAnimationView, playback is driven through that view's own
   * methods and not through this binding.
   */
  @NonNull
  public final LottieAnimationView animation;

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
  public final AppCompatTextView textSix;

  @NonNull
  public final AppCompatTextView textSeven;

  @NonNull
  public final AppCompatTextView textEight;

  @NonNull
  public final AppCompatTextView textNine;

  @NonNull
  public final AppCompatTextView textTen;

  /**
   * It is not final and not set by the constructor, so it stays null until something assigns it.
   */
  public ProgressChartAdapter.ChartItem mPresenter;

  public LottieBinding(DataBindingComponent _bindingComponent, View _root,
      TextView labelOne, TextView labelTwo, TextView labelThree, LottieAnimationView animation,
      AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree,
      AppCompatTextView textFour, AppCompatTextView textFive, AppCompatTextView textSix,
      AppCompatTextView textSeven, AppCompatTextView textEight, AppCompatTextView textNine,
      AppCompatTextView textTen) {
    // Zero means no observable fields are tracked, so a change to mPresenter does not schedule a
    // rebind by itself.
    super(_bindingComponent, _root, 0);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.animation = animation;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
  }
}
