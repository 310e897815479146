/*
 * Abstract binding base that stores a layout's linear container and a divider view, reserving no
 * observable slots; a subclass finds both views and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View divider;

    public LinearContainerBinding(DataBindingComponent bindingComponent, View root, LinearLayout container, View divider) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.divider = divider;
    }
}
