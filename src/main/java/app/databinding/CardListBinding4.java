/*
 * Binds a card layout that has no variables. The constructor finds fifteen view slots through
 * mapBindings and hands two of them to the base class. After that, a single dirty flag tracks
 * whether a rebind is pending. setVariable accepts every id without storing anything, and
 * executeBindings only clears the flag, so the binding's work is looking up views and reporting
 * pending work to the data binding scheduler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class CardListBinding4 extends DividerPairBinding {
   /**
    * Maps each layout view id to its slot in the array that mapBindings returns. Slot 0 is the
    * root and the ids fill slots 1 to 14, which is why 15 slots are requested.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts at -1 so every bit is set and hasPendingBindings reports work before the first
    * executeBindings; invalidateAll later narrows the value to 1.
    */
   public long dirtyFlags = -1L;

   static {
      VIEW_IDS.put(2131362181, 1);
      VIEW_IDS.put(2131362751, 2);
      VIEW_IDS.put(2131362686, 3);
      VIEW_IDS.put(2131365359, 4);
      VIEW_IDS.put(2131365059, 5);
      VIEW_IDS.put(2131364444, 6);
      VIEW_IDS.put(2131365358, 7);
      VIEW_IDS.put(2131365058, 8);
      VIEW_IDS.put(2131364317, 9);
      VIEW_IDS.put(2131365360, 10);
      VIEW_IDS.put(2131365060, 11);
      VIEW_IDS.put(2131364316, 12);
      VIEW_IDS.put(2131363919, 13);
      VIEW_IDS.put(2131363945, 14);
   }

   public CardListBinding4(DataBindingComponent bindingComponent, @NonNull View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
   }

   private CardListBinding4(DataBindingComponent component, View root, Object[] view) {
      // Slot 7 and then slot 4 go to the base class, in the order its constructor expects.
      super(component, root, (View)view[7], (View)view[4]);
      MaterialCardView cardView = (MaterialCardView)view[1];
      ImageView iconView = (ImageView)view[3];
      AppCompatTextView headerText = (AppCompatTextView)view[2];
      RecyclerView listView = (RecyclerView)view[13];
      AppCompatTextView listLabel = (AppCompatTextView)view[14];
      Space thirdSpace = (Space)view[12];
      Space secondSpace = (Space)view[9];
      Space firstSpace = (Space)view[6];
      AppCompatTextView secondText = (AppCompatTextView)view[8];
      AppCompatTextView firstText = (AppCompatTextView)view[5];
      AppCompatTextView thirdText = (AppCompatTextView)view[11];
      AppCompatImageView thirdIcon = (AppCompatImageView)view[10];
      ((ConstraintLayout)view[0]).setTag((Object)null);
      // The root tag is set before invalidateAll, so the first scheduled rebind runs on a fully
      // wired binding.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // The layout declares no variables, so every id is reported as handled and nothing changes.
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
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
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
