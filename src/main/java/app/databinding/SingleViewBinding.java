/*
 * Holds one included SummaryItemBinding in a public final field, and leaves the binding logic to a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class SingleViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final app.databinding.SummaryItemBinding itemBinding;

    public SingleViewBinding(DataBindingComponent _bindingComponent, View _root
        , app.databinding.SummaryItemBinding itemBinding
    ) {
        // Reserves a single observable local field slot for the subclass.
        super(_bindingComponent, _root, 1);
        this.itemBinding = itemBinding;
    }

}
