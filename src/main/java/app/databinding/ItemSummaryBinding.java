/*
 * Binds a summary item layout whose six text views are kept by the base class. It has no
 * variables, so a bind pass only clears its dirty flag. The constructor maps a 12-slot array,
 * passes the texts to the base class and clears the root's tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

public final class ItemSummaryBinding extends SixTextBinding {
   /**
    * Maps id-only views to slots 1 through 11, while slot 0 holds the root, whose tag is cleared
    * in the constructor.
    */
   public static final SparseIntArray indexByViewId;
   /**
    * All bits are set at creation so hasPendingBindings stays true until the first
    * executeBindings.
    */
   public long dirtyFlags = -1L;

   static {
      indexByViewId = new SparseIntArray();
      indexByViewId.put(2131362386, 1);
      indexByViewId.put(2131362395, 2);
      indexByViewId.put(2131364460, 3);
      indexByViewId.put(2131364988, 4);
      indexByViewId.put(2131364991, 5);
      indexByViewId.put(2131364395, 6);
      indexByViewId.put(2131365039, 7);
      indexByViewId.put(2131365011, 8);
      indexByViewId.put(2131364276, 9);
      indexByViewId.put(2131365066, 10);
      indexByViewId.put(2131365139, 11);
   }

   public ItemSummaryBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
      this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, indexByViewId));
   }

   private ItemSummaryBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
      super(dataBindingComponent, view, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11]);
      // The two inner layouts and the three spaces are only read from the array; none of them is
      // stored.
      ConstraintLayout layout = (ConstraintLayout) bindings[1];
      ConstraintLayout layout1 = (ConstraintLayout) bindings[2];
      Space space = (Space) bindings[9];
      Space space1 = (Space) bindings[6];
      Space space2 = (Space) bindings[3];
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for every id and ignores the value, since no field here stores a variable.
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Clearing the flag is the whole bind, because no view value here depends on data.
         this.dirtyFlags = 0L;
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
         // Any nonzero value makes hasPendingBindings true, and bit 1 is the only bit this class
         // uses.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
