/*
 * Holds final references to an icon and three text views for a subclass to fill through the
 * constructor. It has no variables, and with zero local field slots it observes nothing; the
 * constructor only stores its arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TimeLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  public TimeLabelBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView icon, TextView textOne, TextView textTwo, TextView textThree) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }
}
