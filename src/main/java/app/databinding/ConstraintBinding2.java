/*
 * Abstract binding for a layout whose only kept view is a ConstraintLayout root. A concrete
 * subclass supplies the binding logic, and the zero local field count means nothing is observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintBinding2(DataBindingComponent _bindingComponent, View _root,
                                 ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

}
