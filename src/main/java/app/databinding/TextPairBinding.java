/*
 * Shows an ItemModel in a row. setVariable stores the model under variable id 15 and marks bit 1,
 * and executeBindings copies its title and subtitle into two text views and loads an image from
 * its food's nutritionCode. invalidateAll marks bit 2, so both a new item and a full invalidation
 * pass the mask of 3 in executeBindings. No fields are observed, so later edits to the same model
 * show only after setVariable or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.Food;
import app.food.search.ItemModel;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;

public final class TextPairBinding extends HeaderBinding3 {
   public long dirtyFlags;

   public TextPairBinding(View view, TextView titleView, TextView subtitleView, AppCompatImageView imageView, DataBindingComponent bindingComponent) {
      super(view, titleView, subtitleView, imageView, bindingComponent);
   }

   public TextPairBinding(DataBindingComponent bindingComponent, View root) {
      // No id map is given, so all four slots come from binding tags in the layout.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
   }

   // the bound views in layout order: the food's image, its title and its subtitle
   private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      this(root, (TextView) bindings[2], (TextView) bindings[3], (AppCompatImageView) bindings[1], bindingComponent);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Clears the tags that mapBindings read on these views.
      iconImage.setTag(null);
      titleText.setTag(null);
      subtitleText.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = dirtyFlags;
         dirtyFlags = 0L;
      }
      ItemModel model = item;
      // Bit 1 comes from setVariable and bit 2 from invalidateAll; when neither is set, the views
      // are left as they are.
      long changed = flags & 3L;
      String title = null;
      String imageUrl = null;
      String subtitle = null;
      if (changed != 0L) {
         Food food = null;
         // A null model leaves title, subtitle and url null, which clears both texts and passes a
         // null url to the image loader.
         if (model != null) {
            subtitle = model.subtitle;
            food = model.food;
            title = model.title;
         }
         // A model without a food still sets its texts; only the image url stays null.
         if (food != null) {
            imageUrl = food.nutritionCode;
         }
      }
      if (changed != 0L) {
         TextViewBindingAdapter.setText(titleText, title);
         ViewBindingAdaptersKt.loadImageUrl(iconImage, imageUrl, 2131231295);
         TextViewBindingAdapter.setText(subtitleText, subtitle);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (15 == variableId) {
         item = (ItemModel)variable;
         synchronized (this) {
            dirtyFlags |= 1L;
         }
         notifyPropertyChanged(15);
         requestRebind();
         return true;
      }
      return false;
   }
}
