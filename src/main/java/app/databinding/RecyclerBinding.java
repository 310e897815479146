package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import app.fasting.viewmodel2.EmptyViewModel;

public final class RecyclerBinding extends ListBinding2 {
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public long dirtyFlags;

   static {
      VIEWS_WITH_IDS.put(2131364698, 1);
      VIEWS_WITH_IDS.put(2131364612, 2);
      VIEWS_WITH_IDS.put(2131363938, 3);
      VIEWS_WITH_IDS.put(2131364696, 4);
   }

   public RecyclerBinding(f_2 bindingComponent, View view, RecyclerView recyclerView, View emptyView) {
      super(bindingComponent, view, recyclerView, emptyView);
   }

   @Override
   public final boolean B(int variableId, Object variable) {
      if (37 == variableId) {
         // The variable is not bound in this layout; only its type is checked.
         EmptyViewModel viewModel = (EmptyViewModel)variable;
         return true;
      }
      return false;
   }

   @Override
   public final void e() {
      synchronized (this) {
         dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean k() {
      synchronized (this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void l() {
      synchronized (this) {
         dirtyFlags = 2L;
      }
      s();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
