/*
 * Holds two text views, a label and a value, stored as given. It observes no fields, since the
 * super call reserves zero slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LabelPairBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView valueText;

    public LabelPairBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView labelText, AppCompatTextView valueText) {
        super(bindingComponent, root, 0);
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
