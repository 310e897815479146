/*
 * Holds typed references to a layout's container, image and divider views as a data binding base
 * class. It passes zero to the superclass as its count of observed local fields, so it registers
 * no observables itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ContainerBinding extends ViewDataBinding {
    @NonNull public final ConstraintLayout container;
    @NonNull public final AppCompatImageView image;
    @NonNull public final View divider;

    /**
     * Each view is stored exactly as passed in. Callers must supply them in parameter order,
     * because both views after the root share a loose View type.
     */
    public ContainerBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, View view2) {
        super(bindingComponent, view, 0);
        this.container = constraintLayout;
        this.image = appCompatImageView;
        this.divider = view2;
    }
}
