/*
 * Abstract binding with a label TextView and a ProgressBar fixed at construction, plus a public
 * CardState slot. A local field count of 0 means nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.minepage.model.CardState;

public abstract class ProgressBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Public and not final, so it stays null until something assigns it.
     */
    public CardState state;

    public ProgressBinding3(DataBindingComponent _bindingComponent, View _root, TextView labelText,
                               ProgressBar progressBar) {
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
        this.progressBar = progressBar;
    }
}
