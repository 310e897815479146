package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One image view plus five nullable values supplied through the abstract setters. The class
 * registers no observable fields.
 */
public abstract class ImageValueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @Nullable
  public Boolean checked;

  @Nullable
  public Float progress;

  @Nullable
  public String text;

  @Nullable
  public Drawable icon;

  @Nullable
  public Integer count;

  public ImageValueBinding(DataBindingComponent component, View root,
      AppCompatImageView image) {
    super(component, root, 0);
    this.image = image;
  }

  /**
   * Every setter accepts null, and the implementing class decides how each value reaches the
   * views.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setProgress(@Nullable Float progress);

  public abstract void setText(@Nullable String text);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setCount(@Nullable Integer count);

  // The names SwipeItemBinding4 sets the same variables by (IconBinding3 shows them: the image url, the placeholder
  // icon, whether a value is shown, the size and the background).
  public void setHasValue(boolean hasValue) {
    setChecked(hasValue);
  }

  public void setValue(@Nullable String value) {
    setText(value);
  }

  public void setSize(float size) {
    setProgress(size);
  }

  public void setDrawable(@Nullable Drawable drawable) {
    setIcon(drawable);
  }

  public void setIconRes(int iconRes) {
    setCount(iconRes);
  }

  // FastingCardBinding5's names: whether the value shows (checked), the size (progress) and its one Integer variable (count)
  public void setValueVisible(boolean visible) {
    setChecked(visible);
  }

  public void setIconSize(float size) {
    setProgress(size);
  }

  public void setIconVisibility(int value) {
    setCount(value);
  }

  // FormBindingImpl's name for the placeholder icon (count)
  public void setIconResource(int iconRes) {
    setCount(iconRes);
  }
}
