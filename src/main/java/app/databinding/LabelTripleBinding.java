/*
 * Binds a three-text-view layout that has no variables. The mapped views in slots 2, 3 and 5 go to
 * the base class, and a single dirty flag tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LabelTripleBinding extends ItemTripleTextBinding {

    public LabelTripleBinding(DataBindingComponent component, View view) {
        // Seven slots: the root at 0 and the six ids from VIEW_IDS at 1 to 6.
        this(component, view, mapBindings(component, view, 7, null, VIEW_IDS));
    }

    private LabelTripleBinding(DataBindingComponent component, View view, Object[] mapped) {
        this(component, view, (AppCompatTextView) mapped[2], (AppCompatTextView) mapped[3], (AppCompatTextView) mapped[5]);
        // The field has no initializer, so it is 0 at this point; setting -1 marks it fully dirty
        // before invalidateAll narrows it to 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
   /**
    * The static block fills this when the class loads, so it is ready before any constructor
    * passes it to mapBindings, even though it is declared below them.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags;

   static {
      VIEW_IDS.put(2131364460, 1);
      VIEW_IDS.put(2131364988, 2);
      VIEW_IDS.put(2131364991, 3);
      VIEW_IDS.put(2131364395, 4);
      VIEW_IDS.put(2131365039, 5);
      VIEW_IDS.put(2131364276, 6);
   }

   public LabelTripleBinding(DataBindingComponent component, View root, AppCompatTextView textNumber, AppCompatTextView textTitle, AppCompatTextView textDetail) {
      super(component, root, textNumber, textTitle, textDetail);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // The layout declares no variables, so every id is reported as handled.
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
