/*
 * Abstract binding that keeps three plain View references, fixed at construction; a concrete
 * subclass supplies setVariable and executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding4 extends ViewDataBinding {

    @NonNull
    public final View topDivider;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final View bottomDivider;

    public DividerBinding4(DataBindingComponent _bindingComponent, View _root, View topDivider,
                              View middleDivider, View bottomDivider) {
        // A local field count of 0 means no field in this layout is observed for changes.
        super(_bindingComponent, _root, 0);
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }

}
