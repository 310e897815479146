/*
 * Passes the binding component, root view and observable slot count straight to ViewDataBinding
 * without adding members.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
   public ViewBindingBase(Object bindingComponent, View view, int localFieldCount) {
      super(bindingComponent, view, localFieldCount);
   }
}
