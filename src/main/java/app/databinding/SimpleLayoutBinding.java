/*
 * Abstract binding exposing a content ConstraintLayout and a plain divider View as final fields
 * set by a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final View dividerView;

  public SimpleLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout contentLayout, View dividerView) {
    // Zero observer slots; the constructor only stores the two views.
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
  }
}
