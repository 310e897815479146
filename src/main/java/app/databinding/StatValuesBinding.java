/*
 * Abstract data binding that holds six text views of one layout as final, non-null fields. A
 * subclass locates the views and passes them to the constructor, which gives ViewDataBinding zero
 * locally observed fields and stores each view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StatValuesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView valueFive;

  @NonNull
  public final AppCompatTextView valueFour;

  @NonNull
  public final AppCompatTextView valueOne;

  @NonNull
  public final AppCompatTextView valueSix;

  @NonNull
  public final AppCompatTextView valueThree;

  @NonNull
  public final AppCompatTextView valueTwo;

  /**
   * The parameters run from valueOne to valueSix, which is not the field declaration order, so
   * callers must follow this list.
   */
  public StatValuesBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView valueOne,
      AppCompatTextView valueTwo, AppCompatTextView valueThree, AppCompatTextView valueFour,
      AppCompatTextView valueFive, AppCompatTextView valueSix) {
    super(_bindingComponent, _root, 0);
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
  }
}
