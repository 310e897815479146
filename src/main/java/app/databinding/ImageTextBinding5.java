/*
 * Holds an image, a title and a divider view for an image-with-text row, and exposes them through
 * three getters as well as through the public fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding5 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View divider;

  public ImageTextBinding5(View _root, View divider, AppCompatImageView image,
      AppCompatTextView title, DataBindingComponent _bindingComponent) {
    // The root and the component arrive in other positions than in the base constructor, and
    // callers must pass divider before image.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.title = title;
    this.divider = divider;
  }

    // The names the screens read these views by.
    public AppCompatTextView getTitleView() {
        return title;
    }

    public View getDividerView() {
        return divider;
    }

    public AppCompatImageView getIconView() {
        return image;
    }
}
