/*
 * Holds one non-null text view, passed in by a subclass, and a DetailModel slot; the base class is
 * told to observe no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.model.DetailModel;

public abstract class SimpleTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textView;

    /**
     * viewModel is public and not final, and it stays null until something assigns it.
     */
    public DetailModel viewModel;

    public SimpleTextBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatTextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
