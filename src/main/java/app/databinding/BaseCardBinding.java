/*
 * Abstract data-binding holder for a card's icon, divider, background and border views. A concrete
 * subclass maps the inflated views and passes them in, and callers then reach them through the
 * public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final View background;

  @NonNull
  public final View border;

  public BaseCardBinding(final DataBindingComponent bindingComponent, final View root_, final AppCompatImageView icon, final View divider,
      final View background, final View border) {
    super(bindingComponent, root_, 0);
    this.icon = icon;
    this.divider = divider;
    this.background = background;
    this.border = border;
  }
}
