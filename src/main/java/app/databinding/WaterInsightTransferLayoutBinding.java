/*
 * Holds the one ConstraintLayout container of a page for a subclass to bind, with no variables and
 * no observed local fields declared.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The water insight hand-over page; its screen reads only the tappable container.
 */
public abstract class WaterInsightTransferLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    public WaterInsightTransferLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
