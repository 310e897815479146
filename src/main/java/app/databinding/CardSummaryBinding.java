/*
 * Abstract data-binding holder for a card with a title, value and unit text inside a constraint
 * layout, plus a FastingPlanState slot that a concrete subclass reads when it binds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.FastingPlanState;

public abstract class CardSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView unitText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Plain field with no setter here, so assigning it does not mark the binding dirty; the views
   * change only when a subclass binds.
   */
  public FastingPlanState viewModel;

  public CardSummaryBinding(final DataBindingComponent bindingComponent, final View root_, final CardView card,
      final AppCompatTextView titleText, final AppCompatTextView valueText, final AppCompatTextView unitText,
      final ConstraintLayout container) {
    // A local field count of 0 means this binding observes no observable fields and registers no
    // change listeners.
    super(bindingComponent, root_, 0);
    this.card = card;
    this.titleText = titleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.container = container;
  }
}
