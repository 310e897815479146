/*
 * Holds a ConstraintLayout container for a subclass to bind, and reports no observed local fields
 * to the base.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The water settings page; its screen reads only the content container.
 */
public abstract class WaterSettingLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    public WaterSettingLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
