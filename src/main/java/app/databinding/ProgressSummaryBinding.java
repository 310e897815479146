/*
 * Abstract binding for a summary with a title, two constraint layouts, an included progress bar
 * binding and two labels. Callers reach the views through the fields or through getContentLayout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ProgressBarBinding includeOne;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  public ProgressSummaryBinding(final DataBindingComponent bindingComponent, final View root_, final AppCompatTextView titleText,
      final ConstraintLayout layoutOne, final ConstraintLayout layoutTwo, final ProgressBarBinding includeOne,
      final AppCompatTextView labelOne, final AppCompatTextView labelTwo) {
    // Reserves one observable field slot for the subclass.
    super(bindingComponent, root_, 1);
    this.titleText = titleText;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.includeOne = includeOne;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

    // GuideFragment2's name for the root constraint layout it re-constrains on small screens.
    public ConstraintLayout getContentLayout() {
        // The cast assumes the layout's root view is a ConstraintLayout; any other root type makes
        // this throw ClassCastException, so changing the layout's root element means changing this
        // method too.
        return (ConstraintLayout) getRoot();
    }
}
