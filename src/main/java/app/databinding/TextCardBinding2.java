/*
 * Binds a GuideGenePlanItem to a card: the item's icon goes to iconPrimary, its description to
 * titleText and its type name to subtitleText. setVariable with id 13 routes to bindState, which
 * stores the item and sets dirty bit 1. invalidateAll sets bit 2, and executeBindings pushes all
 * three values whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.GuideGenePlanItem;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;

public final class TextCardBinding2 extends ItemFastCardBinding {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Only the plain views are listed here, in slots 4 to 7. Slots 1 to 3 are not listed, and
      // the constructor clears the tags of the views placed there.
      VIEW_IDS.put(2131363424, 4);
      VIEW_IDS.put(2131362557, 5);
      VIEW_IDS.put(2131363426, 6);
      VIEW_IDS.put(2131364326, 7);
   }

   public TextCardBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
      // Eight slots: the root at 0, the bound views at 1 to 3, and the ids above at 4 to 7.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
   }

   private TextCardBinding2(DataBindingComponent component, View root, Object[] view) {
      super(component, root, (CardView)view[5], (AppCompatImageView)view[3], (AppCompatImageView)view[4], (ImageView)view[6], (AppCompatTextView)view[2], (AppCompatTextView)view[1]);
      Space spacer = (Space)view[7];
      // Once mapping is done the tags on the bound views and the root are no longer needed, so
      // they are cleared.
      this.iconPrimary.setTag((Object)null);
      ((ConstraintLayout)view[0]).setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (13 == variableId) {
         // Only variable id 13 is handled; it goes through bindState so that both ways of setting
         // the item share the flag and notification steps.
         this.bindState((GuideGenePlanItem)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void bindState(GuideGenePlanItem state) {
      this.state = state;
      synchronized(this) {
         // Bit 1 means the item changed; it lies inside the mask 3 used by executeBindings.
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(13);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      GuideGenePlanItem state = this.state;
      // 3 covers bit 1 (the item was set) and bit 2 (invalidateAll or the initial -1), so either
      // one triggers a full update.
      long stateDirty = dirty & 3L;
      String description;
      int icon;
      String typeName;
      // A null item still updates the views. For example, bindState(null) sets dirty to 1, 1 & 3 =
      // 1, and the views receive icon 0 and null for both texts.
      if (stateDirty != 0L && state != null) {
         description = state.getDes();
         icon = state.getIcon();
         typeName = state.getTypeName();
      } else {
         description = null;
         icon = 0;
         typeName = null;
      }

      if (stateDirty != 0L) {
         ViewBindingAdaptersKt.setImageResource(this.iconPrimary, icon);
         // getDes feeds titleText and getTypeName feeds subtitleText.
         TextViewBindingAdapter.setText(this.titleText, description);
         TextViewBindingAdapter.setText(this.subtitleText, typeName);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 2 is the invalidation bit; it lies inside mask 3, so the next pass rereads the current
         // item.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
