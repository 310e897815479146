/*
 * Holds the icon and title views of a row layout and the GuideItemItem the row shows. A subclass
 * implements setModel, which takes a nullable item, and the base ViewDataBinding is told the
 * layout observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model2.GuideItemItem;

public abstract class RowIncludeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleText;

  protected GuideItemItem model;

  protected RowIncludeBinding(Object _bindingComponent, View _root, AppCompatImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  public abstract void setModel(@Nullable GuideItemItem model);
}
