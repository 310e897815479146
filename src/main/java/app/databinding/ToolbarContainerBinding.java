/*
 * Holds two nested bindings for included layouts, a BaseTextBinding header and a
 * ProgressBarBinding footer, and passes 2 to the base class as its count of observable local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBinding extends ViewDataBinding {

    @NonNull
    public final BaseTextBinding headerView;

    @NonNull
    public final ProgressBarBinding footerView;

    public ToolbarContainerBinding(DataBindingComponent _bindingComponent, View _root,
            BaseTextBinding headerView, ProgressBarBinding footerView) {
        super(_bindingComponent, _root, 2);
        this.headerView = headerView;
        this.footerView = footerView;
    }

}
