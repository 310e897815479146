/*
 * Holds the one included four-part layout binding of its layout, stored by the constructor, with
 * one observable local slot reserved in the base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding2 extends ViewDataBinding {

    @NonNull
    public final FourLayoutBinding fourLayout;

    public SingleViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, FourLayoutBinding includedLayout) {
        super(bindingComponent, root, 1);
        this.fourLayout = includedLayout;
    }
}
