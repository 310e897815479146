/*
 * Binds a layout with a single mapped view, no variables and no observed fields, and only tracks
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SingleViewBinding3 extends BaseViewBinding2 {

    public SingleViewBinding3(DataBindingComponent component, View view) {
        // Two slots: the root at 0 and the one id in VIEW_IDS at 1.
        this(component, view, mapBindings(component, view, 2, null, VIEW_IDS));
    }

    private SingleViewBinding3(DataBindingComponent component, View view, Object[] mapped) {
        // Delegates with a local field count of 0, which matches onFieldChange never reporting a
        // change.
        this(component, view, 0);
        // dirtyFlags has no initializer, so -1 is set here to mark everything dirty before
        // invalidateAll narrows it to 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
   /**
    * The static block fills this when the class loads, before any constructor reads it.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags;

   static {
      VIEW_IDS.put(2131364129, 1);
   }

   public SingleViewBinding3(Object bindingComponent, View view, int localFieldCount) {
      super(bindingComponent, view, localFieldCount);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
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
      return false;
   }
}
