/*
 * Abstract binding for a list layout that holds a ConstraintLayout, a BindableRecyclerView and a
 * TextView as non-null fields set once in its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout layout;
   @NonNull
   public final BindableRecyclerView recyclerView;
   @NonNull
   public final TextView textView;

   public RecyclerListBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, BindableRecyclerView recyclerView, TextView textView) {
      // A local field count of zero means this binding watches no observable fields of its own.
      super(bindingComponent, root, 0);
      this.layout = layout;
      this.recyclerView = recyclerView;
      this.textView = textView;
   }
}
