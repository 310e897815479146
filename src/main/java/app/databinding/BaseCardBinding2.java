/*
 * Abstract data-binding base for a card made of a divider, an icon and a title. A subclass built
 * from the layout passes the three views in, and this class keeps them as final fields. It
 * registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding2  extends ViewDataBinding {
  @NonNull
  public final View divider;
  @NonNull
  public final AppCompatImageView icon;
  @NonNull
  public final AppCompatTextView title;

  public BaseCardBinding2(View root, View divider, AppCompatImageView icon,
                          AppCompatTextView title, DataBindingComponent bindingComponent) {
      super(bindingComponent, root, 0);
      this.divider = divider;
      this.icon = icon;
      this.title = title;
  }

    // The names the screens read these views by.
    public AppCompatImageView getButton() {
        return icon;
    }
}
