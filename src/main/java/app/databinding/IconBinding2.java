/*
 * Wraps a layout whose only bound view is one image, with no variables and no observed fields, so
 * callers set the image themselves through iconImage.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding2 extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView iconImage;

   public IconBinding2(DataBindingComponent bindingComponent, View root, AppCompatImageView iconImage) {
      super(bindingComponent, root, 0);
      this.iconImage = iconImage;
   }
}
