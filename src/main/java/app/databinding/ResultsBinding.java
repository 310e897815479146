/*
 * Holds the views of a results layout that has no binding expressions. mapBindings finds the root
 * plus 22 views by id, and the constructor casts mapped slots to the types the base class stores.
 * No variables are kept, nothing is observed, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

public final class ResultsBinding extends AnimationsBinding {
   /**
    * Maps layout view ids to slots 1 to 22 of the mapped array; slot 0 is the root.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdMap.put(2131363633, 1);
      viewIdMap.put(2131363591, 2);
      viewIdMap.put(2131363592, 3);
      viewIdMap.put(2131363593, 4);
      viewIdMap.put(2131363594, 5);
      viewIdMap.put(2131365094, 6);
      viewIdMap.put(2131364772, 7);
      viewIdMap.put(2131364909, 8);
      viewIdMap.put(2131363256, 9);
      viewIdMap.put(2131363255, 10);
      viewIdMap.put(2131363365, 11);
      viewIdMap.put(2131362420, 12);
      viewIdMap.put(2131362419, 13);
      viewIdMap.put(2131362438, 14);
      viewIdMap.put(2131363173, 15);
      viewIdMap.put(2131364760, 16);
      viewIdMap.put(2131364761, 17);
      viewIdMap.put(2131365069, 18);
      viewIdMap.put(2131361990, 19);
      viewIdMap.put(2131365041, 20);
      viewIdMap.put(2131363174, 21);
      viewIdMap.put(2131363221, 22);
   }

   public ResultsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      // The 23 slots are the root plus the 22 id-mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 23, (IncludedLayouts) null, viewIdMap));
   }

   private ResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[14], (LinearLayout) bindings[15], (View) bindings[21], (ImageView) bindings[10], (View) bindings[9], (LottieAnimationView) bindings[2], (LottieAnimationView) bindings[3], (LottieAnimationView) bindings[4], (LottieAnimationView) bindings[5], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[6]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // setRootTag links the root view to this binding, then invalidateAll schedules the first
      // pass.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every variable id is accepted and ignored, since no view depends on a variable.
      return true;
   }

   @Override
   public final void executeBindings() {
      // Clearing the flag is the whole pass, which keeps hasPendingBindings false until the next
      // invalidateAll.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 1 is the only flag this binding uses.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered.
      return false;
   }
}
