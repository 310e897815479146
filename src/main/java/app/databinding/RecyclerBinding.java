/*
 * Binds a layout holding a RecyclerView and a second view for ListBinding2. Otherwise it only
 * tracks a dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reads it. The EmptyViewModel variable is type-checked but not kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.fasting.viewmodel2.EmptyViewModel;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RecyclerBinding extends ListBinding2 {

    public RecyclerBinding(DataBindingComponent component, View view) {
        // Five slots: the root plus the four mapped ids. The static map below is filled when the
        // class is initialized, before any constructor runs.
        this(component, view, mapBindings(component, view, 5, null, VIEWS_WITH_IDS));
    }

    private RecyclerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3 becomes the RecyclerView and slot 4 the second view.
        this(component, view, (RecyclerView) bindings[3], (View) bindings[4]);
        // The -1 is overwritten by invalidateAll two lines later, which leaves only bit 2 set.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public long dirtyFlags;

   static {
      VIEWS_WITH_IDS.put(2131364698, 1);
      VIEWS_WITH_IDS.put(2131364612, 2);
      VIEWS_WITH_IDS.put(2131363938, 3);
      VIEWS_WITH_IDS.put(2131364696, 4);
   }

   public RecyclerBinding(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView, View emptyView) {
      super(bindingComponent, view, recyclerView, emptyView);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // A null variable passes the cast and returns true; another type throws ClassCastException.
      if (37 == variableId) {
         // The variable is not bound in this layout; only its type is checked.
         EmptyViewModel viewModel = (EmptyViewModel)variable;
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
