/*
 * Like BaseViewBinding2, it forwards component, root and local field count to ViewDataBinding and
 * adds nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding3 extends ViewDataBinding {
   public BaseViewBinding3(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
