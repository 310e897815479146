/*
 * Binds a root LinearLayout whose included layout is held as a SummaryItemBinding and fills that
 * include with a fixed count, title and disabled state. The static block builds a 12-slot include
 * table and a map from view ids to slots 2 to 11, which the public constructor hands to
 * mapBindings. Slot 1 of the result becomes the included binding passed to the base class.
 * Construction ends with invalidateAll, which sets dirtyFlags to 2 and requests a rebind, so the
 * next executeBindings pushes the fixed values and then runs the include's own bindings.
 * dirtyFlags is read and written only while synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;

public final class ContentViewBinding extends SingleViewBinding {
    // The base class holds these under other names.
    private final app.databinding.SummaryItemBinding toolbar = itemBinding;

   public static final ViewDataBinding.IncludedLayouts includes;
   public static final SparseIntArray viewsWithIds;
   /**
    * Starts with every bit set, but the constructor's invalidateAll overwrites it with 2 before
    * any bindings run.
    */
   public long dirtyFlags = -1L;

   static {
      // Twelve matches the slot count that the public constructor passes to mapBindings.
      ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(12);
      includes = layouts;
      // The include under root slot 0 is placed in slot 1, which the private constructor reads as
      // the included binding.
      layouts.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{1}, new int[]{2131558839});
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(2131363534, 2);
      viewsWithIds.put(2131364944, 3);
      viewsWithIds.put(2131363532, 4);
      viewsWithIds.put(2131364942, 5);
      viewsWithIds.put(2131363560, 6);
      viewsWithIds.put(2131365087, 7);
      viewsWithIds.put(2131363511, 8);
      viewsWithIds.put(2131364842, 9);
      viewsWithIds.put(2131363562, 10);
      viewsWithIds.put(2131365100, 11);
   }

   public ContentViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks root and returns an array indexed by slot, with slot 0 the root layout
      // and slot 1 the include.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
   }

   private ContentViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (SummaryItemBinding) bindings[1]);
      // Link the included toolbar binding back to this binding
      ViewDataBinding toolbarBinding = this.toolbar;
      if (toolbarBinding != null) {
         setContainedBinding(toolbarBinding);
      }
      ((LinearLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Copying and clearing under the lock means changes flagged while bindings run set fresh
         // bits for the next pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 2 is set by a full invalidation: push the static toolbar values
      if ((flags & 2L) != 0L) {
         this.toolbar.setCount(2131232227);
         this.toolbar.setTitle(getRoot().getResources().getString(2131887878));
         this.toolbar.setEnabled(false);
      }

      // Runs even when no local bits are set, so pending changes inside the included binding still
      // apply.
      executeBindingsOn(this.toolbar);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // This binding counts as pending when only the include is dirty.
      return this.toolbar.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      // Invalidating the include as well makes its own bindings re-run, not just the values pushed
      // here.
      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0 with field id 0 is handled; every other case returns false as
      // unhandled.
      if (localFieldId != 0) {
         return false;
      } else {
         ToolbarBinding toolbarBinding = (ToolbarBinding) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // The include gets the same owner so it can observe lifecycle-aware data the same way as
      // this binding.
      this.toolbar.setLifecycleOwner(owner);
   }
}
