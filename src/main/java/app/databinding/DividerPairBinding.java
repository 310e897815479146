/*
 * Keeps the top and bottom divider views of a small layout as final fields; the constructor only
 * stores them and reports no observable local fields to the base class (count 0).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DividerPairBinding extends ViewDataBinding {

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    public DividerPairBinding(DataBindingComponent _bindingComponent, View _root,
            View topDivider, View bottomDivider) {
        super(_bindingComponent, _root, 0);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

}
