/*
 * Maps thirty-six views of a layout and passes ten of them to SegmentBarBinding. Otherwise it only
 * tracks a dirty flag: invalidateAll sets it to 2 and schedules a rebind, executeBindings clears
 * it without touching a view, and hasPendingBindings reports whether it is set. The BaseViewModel
 * variable is only type-checked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;

public final class SettingsBinding4 extends SegmentBarBinding {
   /**
    * Maps view ids to slots 1 to 36 of the mapBindings array; slot 0 is the root.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * Replaced with 2 by invalidateAll at the end of construction.
    */
   public long dirtyFlags = -1L;

   static {
      VIEWS_WITH_IDS.put(2131364589, 1);
      VIEWS_WITH_IDS.put(2131361852, 2);
      VIEWS_WITH_IDS.put(2131361924, 3);
      VIEWS_WITH_IDS.put(2131364698, 4);
      VIEWS_WITH_IDS.put(2131363751, 5);
      VIEWS_WITH_IDS.put(2131364015, 6);
      VIEWS_WITH_IDS.put(2131364104, 7);
      VIEWS_WITH_IDS.put(2131365323, 8);
      VIEWS_WITH_IDS.put(2131365364, 9);
      VIEWS_WITH_IDS.put(2131364522, 10);
      VIEWS_WITH_IDS.put(2131363401, 11);
      VIEWS_WITH_IDS.put(2131362395, 12);
      VIEWS_WITH_IDS.put(2131363400, 13);
      VIEWS_WITH_IDS.put(2131364541, 14);
      VIEWS_WITH_IDS.put(2131365365, 15);
      VIEWS_WITH_IDS.put(2131365366, 16);
      VIEWS_WITH_IDS.put(2131365038, 17);
      VIEWS_WITH_IDS.put(2131364995, 18);
      VIEWS_WITH_IDS.put(2131363414, 19);
      VIEWS_WITH_IDS.put(2131363412, 20);
      VIEWS_WITH_IDS.put(2131364508, 21);
      VIEWS_WITH_IDS.put(2131363968, 22);
      VIEWS_WITH_IDS.put(2131364097, 23);
      VIEWS_WITH_IDS.put(2131365272, 24);
      VIEWS_WITH_IDS.put(2131365348, 25);
      VIEWS_WITH_IDS.put(2131364503, 26);
      VIEWS_WITH_IDS.put(2131363271, 27);
      VIEWS_WITH_IDS.put(2131362406, 28);
      VIEWS_WITH_IDS.put(2131363270, 29);
      VIEWS_WITH_IDS.put(2131364907, 30);
      VIEWS_WITH_IDS.put(2131365349, 31);
      VIEWS_WITH_IDS.put(2131365350, 32);
      VIEWS_WITH_IDS.put(2131364903, 33);
      VIEWS_WITH_IDS.put(2131364902, 34);
      VIEWS_WITH_IDS.put(2131363273, 35);
      VIEWS_WITH_IDS.put(2131364502, 36);
   }

   public SettingsBinding4(DataBindingComponent bindingComponent, @NonNull View view) {
      // 37 slots for the root and the 36 mapped ids. This is the array length, separate from the
      // variable id 37 checked in setVariable.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, null, VIEWS_WITH_IDS));
   }

   private SettingsBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Only slots 2, 3, 8, 9, 15, 16, 24, 25, 31 and 32 are handed on, in the order
      // SegmentBarBinding's constructor expects.
      super(bindingComponent, view, (View)bindings[2], (AppCompatImageView)bindings[3], (View)bindings[24], (View)bindings[8], (View)bindings[25], (View)bindings[31], (View)bindings[32], (View)bindings[9], (View)bindings[15], (View)bindings[16]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      setRootTag(view);
      // Leaves flag 2 set, so hasPendingBindings is true until the first executeBindings.
      invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // A null variable passes the cast and returns true; another type throws ClassCastException.
      if (37 == variableId) {
         // The variable is not bound in this layout; only its type is checked.
         BaseViewModel viewModel = (BaseViewModel)variable;
         return true;
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         dirtyFlags = 0L;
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
      // No observable field is registered, so nothing ever marks this binding dirty from outside.
      return false;
   }
}
