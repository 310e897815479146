/*
 * Binds a layout whose root includes two other layouts, a BaseTextBinding and a
 * ProgressBarBinding, and forwards the binding lifecycle to both. Each included binding is
 * registered as a contained child, and invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner all call into both. The binding's own dirty bits record a full invalidation
 * (4) and changes reported by either child (1 and 2). Only the full-invalidation bit triggers this
 * layout's own work, which sets header text from a string resource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.text.StringDecoder;

public final class IncludedPanelsBinding extends ItemSpacerBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEW_IDS;
   /**
    * -1 marks every bit dirty until the first executeBindings; invalidateAll then resets the value
    * to 4.
    */
   public long dirtyFlags = -1L;

   static {
      INCLUDES = new ViewDataBinding.IncludedLayouts(9);
      // Index 0 is the root view: its two includes go into slots 1 and 2 of the mapped array, each
      // paired with its layout resource.
      INCLUDES.setIncludes(0, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{1, 2}, new int[]{2131558770, 2131558769});
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(2131364541, 3);
      VIEW_IDS.put(2131364354, 4);
      VIEW_IDS.put(2131363225, 5);
      VIEW_IDS.put(2131364353, 6);
      VIEW_IDS.put(2131364836, 7);
      VIEW_IDS.put(2131364282, 8);
   }

   public IncludedPanelsBinding(DataBindingComponent bindingComponent, @NonNull View view) {
      // Nine slots: the root at 0, the two includes at 1 and 2, and the six ids from VIEW_IDS at 3
      // to 8.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEW_IDS));
   }

   private IncludedPanelsBinding(DataBindingComponent component, View root, Object[] view) {
      super(component, root, (BaseTextBinding)view[2], (AppCompatImageView)view[5], (Space)view[8], (Space)view[6], (Space)view[4], (ProgressBarBinding)view[1], (AppCompatTextView)view[7], (AppCompatTextView)view[3]);
      ViewDataBinding header = this.headerRow;
      if (header != null) {
         // Making this binding the child's container routes the child's rebind requests through
         // this parent.
         setContainedBinding(header);
      }
      ((ConstraintLayout)view[0]).setTag((Object)null);
      ViewDataBinding footer = this.footerRow;
      if (footer != null) {
         setContainedBinding(footer);
      }
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         // The flags are copied and cleared under the lock, so a change that arrives during
         // binding sets fresh bits for the next pass instead of being lost.
         this.dirtyFlags = 0L;
      }

      // Only bit 4 leads to the text update. After invalidateAll, dirty is 4 and 4 & 4 is
      // non-zero. A later child change leaves dirty at 1 or 2, which masks to 0 and skips this
      // step.
      if ((dirty & 4L) != 0L) {
         CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887529, this.headerRow);
      }

      // The two included bindings run after this binding's own step, footer first.
      executeBindingsOn(this.footerRow);
      executeBindingsOn(this.headerRow);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in either child counts as pending for the whole layout.
      if (this.footerRow.hasPendingBindings()) {
         return true;
      }
      if (this.headerRow.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      // Both children are invalidated before requestRebind, so one scheduled pass refreshes all
      // three bindings.
      this.footerRow.invalidateAll();
      this.headerRow.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Local field 0 is the header binding and 1 is the footer; any other id reports no change.
      switch(localFieldId) {
         case 0:
            changed = this.onFieldChangeheaderRow((BaseTextBinding)object, fieldId);
            break;
         case 1:
            changed = this.onFieldChangefooterRow((ProgressBarBinding)object, fieldId);
      }
      return changed;
   }

   private boolean onFieldChangefooterRow(ProgressBarBinding footer, int fieldId) {
      // Only fieldId 0 sets bit 2. Returning true lets the base class schedule a rebind, while
      // other ids return false and schedule nothing.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onFieldChangeheaderRow(BaseTextBinding header, int fieldId) {
      // Follows the same rule as the footer handler, but sets bit 1.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Forwarding the owner keeps any LiveData observed inside the included bindings on the same
      // lifecycle as this binding.
      super.setLifecycleOwner(lifecycleOwner);
      this.footerRow.setLifecycleOwner(lifecycleOwner);
      this.headerRow.setLifecycleOwner(lifecycleOwner);
   }
}
