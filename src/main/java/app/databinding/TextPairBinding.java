package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.f_2;

import adapters.TextBindingAdapter;
import app.data.Food;
import app.food.search.ItemModel;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;

public final class TextPairBinding extends HeaderBinding3 {
   public long dirtyFlags;

   public TextPairBinding(View view, TextView titleView, TextView subtitleView, AppCompatImageView imageView, f_2 bindingComponent) {
      super(view, titleView, subtitleView, imageView, bindingComponent);
   }

   @Override
   public final void e() {
      long flags;
      synchronized (this) {
         flags = dirtyFlags;
         dirtyFlags = 0L;
      }
      ItemModel model = item;
      long changed = flags & 3L;
      String title = null;
      String imageUrl = null;
      String subtitle = null;
      if (changed != 0L) {
         Food food = null;
         if (model != null) {
            subtitle = model.subtitle;
            food = model.food;
            title = model.title;
         }
         if (food != null) {
            imageUrl = food.nutritionCode;
         }
      }
      if (changed != 0L) {
         TextBindingAdapter.setText(titleText, title);
         ViewBindingAdaptersKt.loadImageUrl(iconImage, imageUrl, 2131231295);
         TextBindingAdapter.setText(subtitleText, subtitle);
      }
   }

   @Override
   public final boolean k() {
      synchronized (this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void l() {
      synchronized (this) {
         dirtyFlags = 2L;
      }
      s();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean B(int variableId, Object variable) {
      if (15 == variableId) {
         item = (ItemModel)variable;
         synchronized (this) {
            dirtyFlags |= 1L;
         }
         d(15);
         s();
         return true;
      }
      return false;
   }
}
