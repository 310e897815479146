/*
 * Holds three plain views from one inflated layout as final fields, assigned in the order they are
 * passed. No data is bound and no fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeViewBinding extends ViewDataBinding {
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    @NonNull
    public final View thirdView;

    public ThreeViewBinding(DataBindingComponent bindingComponent, View root, View firstView, View secondView, View thirdView) {
        super(bindingComponent, root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
}
