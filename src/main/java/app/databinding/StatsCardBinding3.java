/*
 * Concrete binding for a summary card that maps its inflated root into 24 slots using a static id
 * table. It passes the markers, the title, the seven value texts and the card to the superclass.
 * The remaining slots, such as icons, marker labels and a Space, are only cast to check their
 * types. Binding has no variables or observed fields: invalidateAll sets a flag and
 * executeBindings just clears it, so a pass never writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.card.MaterialCardView;

public final class StatsCardBinding3 extends SummaryCardBinding2 {
   /**
    * 23 entries mapping view ids to slots 1 to 23. Slot 0 is the card root, which needs no id.
    */
   public static final SparseIntArray viewIdToIndex;
   /**
    * Nonzero means a pass is pending. Every access is under synchronized(this).
    */
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdToIndex = ids;
      ids.put(2131365051, 1);
      viewIdToIndex.put(2131363327, 2);
      viewIdToIndex.put(2131363330, 3);
      viewIdToIndex.put(2131363335, 4);
      viewIdToIndex.put(2131363333, 5);
      viewIdToIndex.put(2131363329, 6);
      viewIdToIndex.put(2131363328, 7);
      viewIdToIndex.put(2131363332, 8);
      viewIdToIndex.put(2131363331, 9);
      viewIdToIndex.put(2131365111, 10);
      viewIdToIndex.put(2131365116, 11);
      viewIdToIndex.put(2131365114, 12);
      viewIdToIndex.put(2131365109, 13);
      viewIdToIndex.put(2131365107, 14);
      viewIdToIndex.put(2131365113, 15);
      viewIdToIndex.put(2131365112, 16);
      viewIdToIndex.put(2131364448, 17);
      viewIdToIndex.put(2131362076, 18);
      viewIdToIndex.put(2131362077, 19);
      viewIdToIndex.put(2131362080, 20);
      viewIdToIndex.put(2131362081, 21);
      viewIdToIndex.put(2131362078, 22);
      viewIdToIndex.put(2131362079, 23);
   }

   public StatsCardBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
       // 24 slots: the card at slot 0 plus the 23 table entries.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdToIndex));
   }

   private StatsCardBinding3(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
       // Slot 0, the MaterialCardView root, is passed last and slot 1 feeds the title text. Slots
       // 2 to 9, 17, 19, 21 and 23 are only cast in the lines below.
       super(bindingComponent, root, ((View)bindings[18]), ((View)bindings[22]), ((View)bindings[20]), ((TextView)bindings[1]), ((AppCompatTextView)bindings[14]), ((AppCompatTextView)bindings[13]), ((AppCompatTextView)bindings[10]), ((AppCompatTextView)bindings[16]), ((AppCompatTextView)bindings[15]), ((AppCompatTextView)bindings[12]), ((AppCompatTextView)bindings[11]), (MaterialCardView)bindings[0]);
      
      // Each cast checks a slot's view type. A layout that puts another type in a slot fails here
      // with ClassCastException during construction.
      View firstMarker = (View)bindings[18];
      TextView firstMarkerLabel = (TextView)bindings[19];
      View secondMarker = (View)bindings[22];
      TextView secondMarkerLabel = (TextView)bindings[23];
      View thirdMarker = (View)bindings[20];
      TextView thirdMarkerLabel = (TextView)bindings[21];
      // The eight icons come from slots 2 to 9, and their names do not follow slot order;
      // sixthIcon, for example, is slot 7.
      AppCompatImageView firstIcon = (AppCompatImageView)bindings[2];
      AppCompatImageView sixthIcon = (AppCompatImageView)bindings[7];
      AppCompatImageView fifthIcon = (AppCompatImageView)bindings[6];
      AppCompatImageView secondIcon = (AppCompatImageView)bindings[3];
      AppCompatImageView eighthIcon = (AppCompatImageView)bindings[9];
      AppCompatImageView seventhIcon = (AppCompatImageView)bindings[8];
      AppCompatImageView fourthIcon = (AppCompatImageView)bindings[5];
      AppCompatImageView thirdIcon = (AppCompatImageView)bindings[4];
      // Slot 17 must be a legacy Space.
      Space space = (Space)bindings[17];
      TextView titleText = (TextView)bindings[1];
      AppCompatTextView fifthValue = (AppCompatTextView)bindings[14];
      AppCompatTextView fourthValue = (AppCompatTextView)bindings[13];
      AppCompatTextView firstValue = (AppCompatTextView)bindings[10];
      AppCompatTextView seventhValue = (AppCompatTextView)bindings[16];
      AppCompatTextView sixthValue = (AppCompatTextView)bindings[15];
      AppCompatTextView thirdValue = (AppCompatTextView)bindings[12];
      AppCompatTextView secondValue = (AppCompatTextView)bindings[11];
      // Arguments follow the superclass parameter order, not slot order. The markers come from
      // slots 18, 22 and 20, and the values from 14, 13, 10, 16, 15, 12 and 11.
      // Starts with all bits set. invalidateAll then narrows the flags to bit 1 only.
      this.dirtyFlags = -1L;
      // Clears the layout tag on summaryCard before the root tag is set.
      this.summaryCard.setTag(null);
      // Links the root view to this binding so the binding can be found from the view.
      this.setRootTag(root);
      // Sets the flag to 1 and schedules a pass, and that pass only clears it.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clears every flag without writing to any view.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any nonzero value counts as pending.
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
      // No observable fields are registered, so no change is reported.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Accepts every variable id and stores nothing.
      return true;
   }
}
