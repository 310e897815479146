/*
 * Maps twenty-five views of a layout, among them animation, ripple and shadow views, into the
 * fields of ContentBinding. Beyond that it only tracks a dirty flag: invalidateAll sets it to 2
 * and schedules a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is set. The PageViewModel variable is accepted but never
 * stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.fasting.viewmodel3.PageViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.PrepiumRippleView;
import valtaria.weightloss.fastingtracker.yazio.view.ShadowLayout;

public final class PremiumBinding extends ContentBinding {
   /**
    * Each entry maps a view id to its slot in the array from mapBindings; the ids fill slots 1 to
    * 25, and slot 0 is the root.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
    * binding pass.
    */
   public long dirtyFlags = -1L;

   static {
      VIEWS_WITH_IDS.put(2131364589, 1);
      VIEWS_WITH_IDS.put(2131361924, 2);
      VIEWS_WITH_IDS.put(2131363241, 3);
      VIEWS_WITH_IDS.put(2131364500, 4);
      VIEWS_WITH_IDS.put(2131364978, 5);
      VIEWS_WITH_IDS.put(2131365064, 6);
      VIEWS_WITH_IDS.put(2131364977, 7);
      VIEWS_WITH_IDS.put(2131365063, 8);
      VIEWS_WITH_IDS.put(2131363402, 9);
      VIEWS_WITH_IDS.put(2131363606, 10);
      VIEWS_WITH_IDS.put(2131363596, 11);
      VIEWS_WITH_IDS.put(2131363605, 12);
      VIEWS_WITH_IDS.put(2131365183, 13);
      VIEWS_WITH_IDS.put(2131365213, 14);
      VIEWS_WITH_IDS.put(2131363044, 15);
      VIEWS_WITH_IDS.put(2131363047, 16);
      VIEWS_WITH_IDS.put(2131363046, 17);
      VIEWS_WITH_IDS.put(2131364218, 18);
      VIEWS_WITH_IDS.put(2131362045, 19);
      VIEWS_WITH_IDS.put(2131362024, 20);
      VIEWS_WITH_IDS.put(2131362025, 21);
      VIEWS_WITH_IDS.put(2131365212, 22);
      VIEWS_WITH_IDS.put(2131363010, 23);
      VIEWS_WITH_IDS.put(2131363011, 24);
      VIEWS_WITH_IDS.put(2131363012, 25);
   }

   public PremiumBinding(DataBindingComponent bindingComponent, @NonNull View view) {
      // 26 slots: the root plus the 25 mapped ids.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, VIEWS_WITH_IDS));
   }

   private PremiumBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // The slots are passed in the order ContentBinding's constructor expects, not in slot order;
      // slot 0, the root, goes in as a ConstraintLayout.
      super(bindingComponent, view, (AppCompatImageView)bindings[2], (PrepiumRippleView)bindings[20], (AppCompatTextView)bindings[21], (AppCompatTextView)bindings[19], (ConstraintLayout)bindings[0], (Group)bindings[23], (Group)bindings[24], (Group)bindings[25], (View)bindings[17], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[9], (View)bindings[11], (LottieAnimationView)bindings[12], (View)bindings[10], (ShadowLayout)bindings[18], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[22], (AppCompatTextView)bindings[14]);
      // rootLayout is slot 0; clearing its tag removes the binding tag that mapBindings read while
      // locating views.
      rootLayout.setTag(null);
      setRootTag(view);
      invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // A null variable passes the cast and returns true; a variable of another type throws
      // ClassCastException instead of returning false.
      if (37 == variableId) {
         // The variable is not bound in this layout; only its type is checked.
         PageViewModel viewModel = (PageViewModel)variable;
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
      // No observable field is registered, so there is never a change to report.
      return false;
   }
}
