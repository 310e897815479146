/*
 * Abstract binding for two icons and a label, carrying two binding variables, count and label,
 * whose setters a subclass implements. setIcon and setTitle only forward to those setters, so
 * other code can use its own names for the same variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView startIcon;
  
  @NonNull
  public final AppCompatImageView endIcon;
  
  @NonNull
  public final AppCompatTextView labelText;
  
  /**
   * Boxed, so this variable can hold null as well as a number.
   */
  public Integer count;
  
  public String label;
  
  public BadgeBinding(DataBindingComponent paramDataBindingComponent, View paramView, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatTextView paramAppCompatTextView) {
    super(paramDataBindingComponent, paramView, 0);
    this.startIcon = paramAppCompatImageView1;
    this.endIcon = paramAppCompatImageView2;
    this.labelText = paramAppCompatTextView;
  }
  
  public abstract void setCount(Integer paramInteger);
  
  public abstract void setLabel(String paramString);

  // DayOverviewBinding's names for the same variables: the icon resource (count, as IconLabelBinding shows it) and the label.
  public void setIcon(int iconRes) {
    // The int is autoboxed to Integer here, so a count set through this path is never null.
    setCount(iconRes);
  }

  public void setTitle(String title) {
    setLabel(title);
  }
}
