/*
 * Keeps three text views of a small layout as final fields: a label, a value and a unit. The
 * constructor only stores them and reports no observable local fields (count 0).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTripleTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView unitText;

    public ItemTripleTextBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView unitText) {
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
    }

}
