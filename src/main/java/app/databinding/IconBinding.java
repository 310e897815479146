/*
 * Abstract binding that exposes a single AppCompatImageView from its layout as a final public
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView iconView;

  public IconBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView iconView) {
    // No observer slots are reserved, as nothing here is observed.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
  }
}
