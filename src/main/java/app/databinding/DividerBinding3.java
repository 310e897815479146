/*
 * Base binding for a layout exposing one divider view, with no observed fields (count 0) and no
 * variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding3 extends ViewDataBinding {

  @NonNull
  public final View divider;

  public DividerBinding3(DataBindingComponent _bindingComponent, View _root,
      View divider) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
  }
}
