/*
 * Abstract binding over five text views fixed at construction. With a local field count of 0
 * nothing is observed, and a concrete subclass supplies setVariable and executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LabelGroupBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView unitText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final AppCompatTextView footerText;

    public LabelGroupBinding(DataBindingComponent _bindingComponent, View _root,
                                AppCompatTextView titleText, AppCompatTextView valueText, AppCompatTextView unitText,
                                AppCompatTextView noteText, AppCompatTextView footerText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.noteText = noteText;
        this.footerText = footerText;
    }

}
