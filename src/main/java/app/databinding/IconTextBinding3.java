/*
 * Abstract binding base holding an image view and a text view, plus a DataItem variable named
 * content that starts as null. The constructor only stores the two views and registers no observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.DataItem;

public abstract class IconTextBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;
  
  @NonNull
  public final AppCompatTextView text;
  
  public DataItem content;
  
  /**
   * Views come in icon, then text order.
   */
  public IconTextBinding3(DataBindingComponent paramDataBindingComponent, View paramView, AppCompatImageView paramAppCompatImageView, AppCompatTextView paramAppCompatTextView) {
    super(paramDataBindingComponent, paramView, 0);
    this.iconView = paramAppCompatImageView;
    this.text = paramAppCompatTextView;
  }
}
