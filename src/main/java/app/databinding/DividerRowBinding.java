/*
 * Holds the three plain views of a divider row, top, middle and bottom, in argument order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DividerRowBinding extends ViewDataBinding {

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerBottom;

    /**
     * Passes 0 observable local fields, so the base class tracks nothing for this row.
     */
    public DividerRowBinding(DataBindingComponent bindingComponent, View view, View view2, View view3, View view4) {
        super(bindingComponent, view, 0);
        this.dividerTop = view2;
        this.dividerMiddle = view3;
        this.dividerBottom = view4;
    }
}
