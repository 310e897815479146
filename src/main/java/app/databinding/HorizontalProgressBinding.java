/*
 * Holds the views of a horizontal progress layout that has no binding expressions: there are no
 * variables, nothing is observed, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import valtaria.weightloss.fastingtracker.yazio.view.ProgressHorizontalView;

public final class HorizontalProgressBinding extends ProgressBarBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Views located by id fill slots 1 to 7; slot 0 is the container that carries a mapping tag.
      viewIdMap.put(2131364589, 1);
      viewIdMap.put(2131361852, 2);
      viewIdMap.put(2131361924, 3);
      viewIdMap.put(2131363773, 4);
      viewIdMap.put(2131363889, 5);
      viewIdMap.put(2131365225, 6);
      viewIdMap.put(2131365076, 7);
   }

   public HorizontalProgressBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, (IncludedLayouts) null, viewIdMap));
   }

   private HorizontalProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (View) bindings[2], (AppCompatImageView) bindings[3], (ProgressHorizontalView) bindings[5], (LinearLayout) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[7]);
      this.container.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every variable id is accepted and ignored, so setting one never triggers a rebind.
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // With nothing bound, executing only clears the flag, which makes hasPendingBindings
         // false.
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
         // Bit 1 keeps hasPendingBindings true until the next executeBindings.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields exist, so no change can be reported.
      return false;
   }
}
