/*
 * Holds a stats card's title, container, value text and unit text, plus a ProgressBarBinding
 * object, each stored once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding6 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBarBinding include;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView unitText;

  public StatsBinding6(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView title, ConstraintLayout container, ProgressBarBinding include,
      AppCompatTextView valueText, AppCompatTextView unitText) {
    // One observable-field slot is reserved, unlike the zero used by most bindings here, so the
    // base class can track one watched value.
    super(_bindingComponent, _root, 1);
    this.title = title;
    this.container = container;
    this.include = include;
    this.valueText = valueText;
    this.unitText = unitText;
  }
}
