/*
 * Binds one fasting-stage card layout to a GuideGenePlanItem, filling an icon, a badge image and
 * two text views. The constructor maps the inflated view tree into an 11-slot array, hands some
 * slots to the base class and clears the binding tags. Setting the item or calling invalidateAll
 * marks bits in dirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and pushes the item's values into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.model2.GuideGenePlanItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;

public final class FastingStageBinding extends LottieCardBinding {
   /**
    * Maps id-only views to slots 5 to 10 of the bindings array; slots 0 to 4 are the views whose
    * tags are cleared in the constructor.
    */
   public static final SparseIntArray indexByViewId;
   /**
    * Starts with every bit set so a fresh binding reports pending work before its first bind; bit
    * 1 marks a new item and bit 2 a full invalidation.
    */
   public long dirtyFlags = -1L;
   @NonNull
   public final AppCompatImageView badgeView;

   static {
      indexByViewId = new SparseIntArray();
      indexByViewId.put(2131362557, 5);
      indexByViewId.put(2131364326, 6);
      indexByViewId.put(2131363242, 7);
      indexByViewId.put(2131363243, 8);
      indexByViewId.put(2131364305, 9);
      indexByViewId.put(2131364327, 10);
   }

   public FastingStageBinding(DataBindingComponent dataBindingComponent, @NonNull View v) {
      // 11 is the slot count, and no layouts are included here, hence the null argument.
      this(dataBindingComponent, v, ViewDataBinding.mapBindings(dataBindingComponent, v, 11, null, indexByViewId));
   }

   private FastingStageBinding(DataBindingComponent dataBindingComponent, View v, Object[] bindings) {
      super(dataBindingComponent, v, (View) bindings[7], (LottieAnimationView) bindings[8], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
      // The card and the three spaces are read from the array only to be discarded; none of them
      // is kept in a field.
      CardView cardView = (CardView) bindings[5];
      Space space = (Space) bindings[9];
      Space space1 = (Space) bindings[6];
      Space space2 = (Space) bindings[10];
      // Clearing the tags removes the binding markers from the views once mapping is done.
      this.iconView.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.badgeView = (AppCompatImageView) bindings[1];
      this.badgeView.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      this.setRootTag(v);
      // Queues the first bind with the invalidation bit set.
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Variable id 13 is the only one accepted, and its value is passed to setItem; any other id
      // returns false.
      if (13 == variableId) {
         this.setItem((GuideGenePlanItem) value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setAnimationData(GuideGenePlanItem item) {
      this.animationData = item;
      // The lock keeps this update from racing executeBindings, which reads and clears dirtyFlags
      // under the same lock.
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(13);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Snapshot and reset happen in one locked step, so a change marked while the views are
         // written below starts a fresh pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      GuideGenePlanItem item = this.animationData;
      // Mask 3 covers a new item (bit 1) and a full invalidation (bit 2), and either one rewrites
      // all four views.
      long itemFlags = flags & 3L;
      String des;
      int icon;
      String typeName;
      int typeCompleteBg;
      if (itemFlags != 0L && item != null) {
         des = item.getDes();
         icon = item.getIcon();
         typeName = item.getTypeName();
         typeCompleteBg = item.getTypeCompleteBg();
      } else {
         // With a null item the views get resource 0 and null text rather than keeping the
         // previous item's values.
         icon = 0;
         des = null;
         typeName = null;
         typeCompleteBg = 0;
      }

      if (itemFlags != 0L) {
         ViewBindingAdaptersKt.setImageResource(this.iconView, icon);
         ViewBindingAdaptersKt.setImageResource(this.badgeView, typeCompleteBg);
         TextViewBindingAdapter.setText(this.titleText, des);
         TextViewBindingAdapter.setText(this.subtitleText, typeName);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs; this is enough because bit 2 alone makes executeBindings
         // rewrite every view.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so no field change ever triggers a rebind.
      return false;
   }
}
