/*
 * Abstract binding for a card row layout. It keeps final references to the row's root
 * ConstraintLayout, three text views and a nested ProgressBarBinding. A concrete subclass looks
 * these views up and passes them in, and screens read them through the public fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardRowBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Although named includedHeader, this holds a ProgressBarBinding, the same type other
   * bindings here keep as their footer.
   */
  @NonNull
  public final ProgressBarBinding includedHeader;
  @NonNull
  public final AppCompatTextView valueText;
  @NonNull
  public final AppCompatTextView captionText;

  public CardRowBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleText, ConstraintLayout rootLayout, ProgressBarBinding includedHeader,
      AppCompatTextView valueText, AppCompatTextView captionText) {
    // The third argument reserves one local observer slot in ViewDataBinding, so a subclass can
    // watch a single observable at index 0.
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.includedHeader = includedHeader;
    this.valueText = valueText;
    this.captionText = captionText;
  }
}
