/*
 * Exposes a RecyclerView and one other view from a layout, with no variables and no observed
 * fields, so the adapter, visibility and all other state are set by callers through the two
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {
   @NonNull
   public final RecyclerView itemList;
   @NonNull
   public final View emptyView;

   public ListBinding2(DataBindingComponent bindingComponent, View root, RecyclerView itemList, View emptyView) {
      super(bindingComponent, root, 0);
      this.itemList = itemList;
      this.emptyView = emptyView;
   }
}
