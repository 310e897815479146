/*
 * Abstract binding for a row with a title and a subtitle in a constraint layout. A concrete
 * subclass implements bindModel to receive a SimpleModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.SimpleModel;

public abstract class SimpleItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public SimpleModel viewModel;

  public SimpleItemBinding(final DataBindingComponent bindingComponent, final View root_, final ConstraintLayout root,
      final TextView titleText, final TextView subtitleText) {
    super(bindingComponent, root_, 0);
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Accepts null, and the implementing subclass decides how a null model is shown.
   */
  public abstract void bindModel(@Nullable final SimpleModel ViewModel);
}
