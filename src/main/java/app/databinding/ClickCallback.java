/*
 * Minimal abstract binding that only forwards its component, root view and observable field count
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickCallback extends ViewDataBinding {

    public ClickCallback(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
