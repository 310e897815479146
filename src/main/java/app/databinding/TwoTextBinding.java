/*
 * Abstract binding exposing two AppCompatTextViews of one layout as final public fields, set by a
 * concrete subclass's constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView firstText;
  @NonNull
  public final AppCompatTextView secondText;

  public TwoTextBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView firstText,
      AppCompatTextView secondText) {
    // No observer slots are reserved; the two texts are stored in argument order.
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
