/*
 * Base binding for the two-option layout. It keeps two text views, two included icon_text
 * bindings, an included progress bar binding and the TwoOptionViewModel that DetailBinding3 reads
 * when binding. The count 4 passed to the superclass matches the local observed-field ids 0 to 3
 * that DetailBinding3 uses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.TwoOptionViewModel;

public abstract class FastingSummaryBinding4 extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Not final: DetailBinding3's setVariable assigns it and executeBindings reads it.
   */
  public TwoOptionViewModel viewModel;

  @NonNull
  public final IconTextBinding leftCard;

  @NonNull
  public final IconTextBinding rightCard;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final ProgressBarBinding statsItem;

  public FastingSummaryBinding4(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleText, IconTextBinding leftCard, IconTextBinding rightCard,
      AppCompatTextView valueText, ProgressBarBinding statsItem) {
    super(_bindingComponent, _root, 4);
    this.titleText = titleText;
    this.leftCard = leftCard;
    this.rightCard = rightCard;
    this.valueText = valueText;
    this.statsItem = statsItem;
  }
}
