/*
 * Abstract binding that keeps fixed references to four text views and a DataPoint view model
 * field. Subclasses decide through setViewModel how the model reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model2.DataPoint;

public abstract class TextQuadBinding extends ViewDataBinding {
  /**
   * Stays null until something assigns it; the constructor leaves it unset.
   */
  public DataPoint mViewModel;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView firstText;

  public TextQuadBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatTextView fourthText,
      AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView firstText) {
    // Zero local observable fields, so changes inside the model are not observed here.
    super(_bindingComponent, _root, 0);
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstText = firstText;
  }

  public abstract void setViewModel(DataPoint viewModel);
}
