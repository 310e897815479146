/*
 * Holds a title, a subtitle and an icon for a header layout, together with an ItemModel variable
 * slot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.food.search.ItemModel;

public abstract class HeaderBinding3 extends ViewDataBinding {
   public ItemModel item;
   @NonNull
   public final AppCompatImageView iconImage;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView titleText;

   /**
    * Unlike the other bindings here, bindingComponent comes last in this constructor. The parent
    * still receives it first, with 0 observed fields.
    */
   public HeaderBinding3(View root, TextView titleText, TextView subtitleText, AppCompatImageView iconImage, DataBindingComponent bindingComponent) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.subtitleText = subtitleText;
   }
}
