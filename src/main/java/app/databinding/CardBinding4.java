/*
 * Binds a layout that has no data expressions. The constructors find the views listed in
 * VIEWS_WITH_IDS and hand the image view to IconBinding2. The binding methods only track a dirty
 * flag: invalidateAll sets it to 2 and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. No view is ever updated from a variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;

public final class CardBinding4 extends IconBinding2 {
   /**
    * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root and slot
    * 1 becomes the image view.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public long dirtyFlags;

   static {
      VIEWS_WITH_IDS.put(2131364589, 1);
      VIEWS_WITH_IDS.put(2131361924, 2);
      VIEWS_WITH_IDS.put(2131364698, 3);
      VIEWS_WITH_IDS.put(2131363429, 4);
      VIEWS_WITH_IDS.put(2131365154, 5);
      VIEWS_WITH_IDS.put(2131365153, 6);
   }

   public CardBinding4(DataBindingComponent bindingComponent, View view, AppCompatImageView imageView) {
      super(bindingComponent, view, imageView);
   }

    public CardBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private CardBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves flag 2 set, so hasPendingBindings is true until the first executeBindings pass.
        invalidateAll();
    }


   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // A null variable passes the cast and still returns true; a variable of another type throws
      // ClassCastException instead of returning false.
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
      return false;
   }
}
