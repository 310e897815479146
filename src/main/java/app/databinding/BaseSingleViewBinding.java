/*
 * Wraps a layout whose one exposed child is the view passed to the constructor, with no variables
 * and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSingleViewBinding extends ViewDataBinding {
  @NonNull
  public final View view;

  public BaseSingleViewBinding(DataBindingComponent component, View root, View view) {
    super(component, root, 0);
    this.view = view;
  }

}
