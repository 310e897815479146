/*
 * Holds final references to a container, an icon and a label for a subclass to fill through the
 * constructor; with zero local field slots it observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView textLabel;

  /**
   * Takes the root view first and the binding component last, the reverse of the other bindings
   * here; the container argument is stored as rootLayout, which getContainer returns.
   */
  public CardItemBinding3(View _root, AppCompatImageView icon, AppCompatTextView textLabel,
      ConstraintLayout container, DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = container;
    this.icon = icon;
    this.textLabel = textLabel;
  }

    // The names the screens read these views by.
    public ConstraintLayout getContainer() {
        return rootLayout;
    }
}
