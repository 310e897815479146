/*
 * Holds the views of a list screen, each stored once in a final field by the constructor: a root
 * ConstraintLayout, a RecyclerView, an image, a LinearLayout and a SwipeRefreshLayout. Subclasses
 * supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final AppCompatImageView imageView;
   @NonNull
   public final LinearLayout linearLayout;
   @NonNull
   public final SwipeRefreshLayout swipeRefreshLayout;

   public RefreshListBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, RecyclerView recyclerView, AppCompatImageView imageView, LinearLayout linearLayout, SwipeRefreshLayout swipeRefreshLayout) {
      // Zero observable local field slots are reserved.
      super(bindingComponent, root, 0);
      this.container = container;
      this.recyclerView = recyclerView;
      this.imageView = imageView;
      this.linearLayout = linearLayout;
      this.swipeRefreshLayout = swipeRefreshLayout;
   }
}
