/*
 * Abstract data binding base that holds a non-null item view and an included header binding for
 * its subclasses, and tells ViewDataBinding it observes one local field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivityBinding extends ViewDataBinding {
  @NonNull
  public final View itemView;
  
  @NonNull
  public final BaseTextBinding headerBinding;
  
  public BaseActivityBinding(DataBindingComponent bindingComponent, View root, View itemView, BaseTextBinding headerBinding) {
    super(bindingComponent, root, 1);
    this.itemView = itemView;
    this.headerBinding = headerBinding;
  }
}
