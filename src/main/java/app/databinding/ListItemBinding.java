/*
 * Abstract data-binding holder for a list row made of a content layout, left and right columns of
 * text views, a Lottie animation view and a divider. A concrete subclass maps the inflated views
 * and passes them to the constructor. Screens read them through the public fields or through
 * getMainLayout. No variable or binding logic is declared, so outside code fills the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ListItemBinding extends ViewDataBinding {
  /**
   * Separate from getRoot(), which returns the view passed as the constructor's second argument;
   * the two hold the same view only if the subclass passes the same one for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final TextView detailOne;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final TextView detailTwo;

  @NonNull
  public final TextView detailThree;

  @NonNull
  public final TextView detailFour;

  public ListItemBinding(final DataBindingComponent bindingComponent, final View view, final ConstraintLayout root,
      final ConstraintLayout contentLayout, final LinearLayout leftColumn, final AppCompatTextView titleText,
      final TextView valueOne, final TextView valueTwo, final ConstraintLayout innerLayout,
      final LottieAnimationView animationView, final LinearLayout rightColumn, final AppCompatTextView captionText,
      final TextView detailOne, final View divider, final AppCompatTextView labelOne,
      final AppCompatTextView labelTwo, final TextView detailTwo, final TextView detailThree,
      final TextView detailFour) {
    // Zero observable fields are tracked, so nothing in this class schedules a rebind on its own.
    super(bindingComponent, view, 0);
    this.root = root;
    this.contentLayout = contentLayout;
    this.leftColumn = leftColumn;
    this.titleText = titleText;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.innerLayout = innerLayout;
    this.animationView = animationView;
    this.rightColumn = rightColumn;
    this.captionText = captionText;
    this.detailOne = detailOne;
    this.divider = divider;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.detailTwo = detailTwo;
    this.detailThree = detailThree;
    this.detailFour = detailFour;
  }

    // The names the screens read these views by.
    public ConstraintLayout getMainLayout() {
        // Returns contentLayout, not the root field, so callers using this name get the inner
        // layout.
        return contentLayout;
    }
}
