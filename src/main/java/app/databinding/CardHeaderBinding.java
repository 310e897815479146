/*
 * Holds the views of a header card for a subclass that binds them. Two of them are included
 * layouts, kept as their own bindings. The rest are icons, a label, a body container and two
 * dividers. There is also a SpannableTextViewModel slot that the subclass fills. Each view field
 * is set once in the constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.SpannableTextViewModel;

public abstract class CardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextBinding includeLeft;

  @NonNull
  public final ProgressBarBinding includeRight;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  protected SpannableTextViewModel viewModel;

  /**
   * The parameters come in a different order from the fields: rootLayout lands in container and
   * contentLayout in layoutBody, so callers must follow the parameter order.
   */
  protected CardHeaderBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, BaseTextBinding includeLeft,
      AppCompatImageView iconStart, AppCompatImageView iconEnd, LinearLayout contentLayout, ProgressBarBinding includeRight,
      AppCompatTextView labelView, View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, 3);
    this.includeLeft = includeLeft;
    this.includeRight = includeRight;
    this.labelView = labelView;
    this.container = rootLayout;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.layoutBody = contentLayout;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }
}
