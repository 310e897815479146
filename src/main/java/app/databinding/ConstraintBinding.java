/*
 * Exposes a layout's root ConstraintLayout and a divider view to subclasses, with no observable
 * slots reserved.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {
   @NonNull
   public final View dividerView;
   @NonNull
   public final ConstraintLayout rootLayout;

   public ConstraintBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, View dividerView) {
      // The count of 0 means this layer registers no observables.
      super(bindingComponent, root, 0);
      this.rootLayout = rootLayout;
      this.dividerView = dividerView;
   }
}
