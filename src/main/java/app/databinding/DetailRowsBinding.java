/*
 * Abstract data binding that exposes eleven views of a detail row layout as final, non-null
 * fields, so a subclass can build it with those views already located. The constructor passes the
 * binding component and root to ViewDataBinding and then stores each view, and one getter gives
 * the badge image a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DetailRowsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Callers must pass the views in this parameter order, not the field declaration order:
   * rootLayout first, then contentLayout, iconImage, badgeImage and so on.
   */
  public DetailRowsBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout,
      ConstraintLayout contentLayout, AppCompatImageView iconImage, AppCompatImageView badgeImage,
      ConstraintLayout footerLayout, TextView titleText, AppCompatTextView valueText,
      AppCompatTextView subtitleText, AppCompatTextView labelText, AppCompatTextView captionText,
      AppCompatTextView detailText) {
    // The third argument is the number of locally observed fields, so zero means this layout
    // registers no change listeners of its own.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.captionText = captionText;
    this.detailText = detailText;
  }

    // The names the screens read these views by.
    public AppCompatImageView getSelectImage() {
        // Returns the same view object as the public badgeImage field, so both names address one
        // image.
        return badgeImage;
    }
}
