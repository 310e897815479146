/*
 * Passes its binding component, root view and observed-field count unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {
    public DialogBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
