package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class LabelTripleBinding extends ItemTripleTextBinding {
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
   public final boolean q(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
