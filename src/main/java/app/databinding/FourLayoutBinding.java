/*
 * Abstract binding that keeps four ConstraintLayout sections of one layout as final public fields,
 * set once by a concrete subclass's constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FourLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout firstLayout;
  @NonNull
  public final ConstraintLayout secondLayout;
  @NonNull
  public final ConstraintLayout thirdLayout;
  @NonNull
  public final ConstraintLayout fourthLayout;

  public FourLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout,
      ConstraintLayout fourthLayout) {
    // Zero observer slots: this binding watches no observables itself, and the constructor only
    // stores the four layouts in argument order.
    super(_bindingComponent, _root, 0);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
  }
}
