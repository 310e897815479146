/*
 * Concrete binding for a layout with a LottieAnimationView, three NumberPickerViews and four plain
 * views. The public constructor maps the inflated root into ten slots using a static id table,
 * then hands the slots to the superclass in that class's parameter order. There are no variables
 * and no observed fields. executeBindings only clears the dirty flags, so a binding pass never
 * writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LottiePickerBinding extends NumberPickerBinding3 {

    public LottiePickerBinding(DataBindingComponent component, View view) {
        // Ten slots: slot 0 is the root ConstraintLayout and slots 1 to 9 come from the id table.
        this(component, view, mapBindings(component, view, 10, null, viewIdToIndex));
    }

    private LottiePickerBinding(DataBindingComponent component, View view, Object[] mapped) {
        // Slots are passed in the superclass's parameter order: 9, 8, 1, 7, 5, 6, 4, 3.
        this(component, view, (View) mapped[9], (View) mapped[8], (LottieAnimationView) mapped[1], (NumberPickerView) mapped[7], (NumberPickerView) mapped[5], (NumberPickerView) mapped[6], (View) mapped[4], (View) mapped[3]);
        // All bits start set. invalidateAll below replaces the value with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }
   /**
    * Static, so it is filled when the class loads. That happens before the constructors above can
    * read it, even though it is declared after them.
    */
   public static final SparseIntArray viewIdToIndex;
   /**
    * Nonzero means a pass is pending. Every access is under synchronized(this).
    */
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdToIndex = ids;
      ids.put(2131363605, 1);
      viewIdToIndex.put(2131364383, 2);
      viewIdToIndex.put(2131365324, 3);
      viewIdToIndex.put(2131365273, 4);
      viewIdToIndex.put(2131363745, 5);
      viewIdToIndex.put(2131363747, 6);
      viewIdToIndex.put(2131363743, 7);
      viewIdToIndex.put(2131363018, 8);
      viewIdToIndex.put(2131363017, 9);
   }

   public LottiePickerBinding(DataBindingComponent bindingComponent, View root, View firstView, View secondView, LottieAnimationView animationView, NumberPickerView firstPicker, NumberPickerView secondPicker, NumberPickerView thirdPicker, View thirdView, View fourthView) {
      super(bindingComponent, root, firstView, secondView, animationView, firstPicker, secondPicker, thirdPicker, thirdView, fourthView);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clears every flag and does nothing else, so every view keeps whatever the layout set.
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

      // Schedules a pass, and that pass only clears the flag again.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Accepts every variable id and stores nothing.
      return true;
   }
}
