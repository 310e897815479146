/*
 * Wraps a layout whose only bound view is a FastingStatusProgressItemView, stored as given, with
 * no observed field slots reserved.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.fastsstatus.FastingStatusProgressItemView;

public abstract class StatusItemBinding extends ViewDataBinding {
    @NonNull
    public final FastingStatusProgressItemView progressView;

    public StatusItemBinding(DataBindingComponent bindingComponent, View root, FastingStatusProgressItemView progressView) {
        super(bindingComponent, root, 0);
        this.progressView = progressView;
    }
}
