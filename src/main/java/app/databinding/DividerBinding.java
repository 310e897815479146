/*
 * Holds references to three plain views of a layout that has no observed fields (local field count
 * 0) and leaves binding logic to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding extends ViewDataBinding {
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerTwo;

    public DividerBinding(DataBindingComponent bindingComponent, View view, View view2, View view3, View view4) {
        super(bindingComponent, view, 0);
        // Arguments are taken in the order one, two, three.
        this.dividerOne = view2;
        this.dividerTwo = view3;
        this.dividerThree = view4;
    }
}
