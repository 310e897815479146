/*
 * Abstract binding that keeps fixed references to two text views of an inflated layout and tracks
 * no observable data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView firstText;

  public TextPairBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatTextView secondText,
      AppCompatTextView firstText) {
    // The 0 is the count of local observable fields, so no change listeners are registered.
    super(_bindingComponent, _root, 0);
    this.secondText = secondText;
    this.firstText = firstText;
  }
}
