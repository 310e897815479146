/*
 * Holds two ConstraintLayout references from one layout, set once by the constructor. The base
 * class is told to observe no fields, so nothing here triggers a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  public TwoLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout layoutOne, ConstraintLayout layoutTwo) {
    super(_bindingComponent, _root, 0);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
  }
}
