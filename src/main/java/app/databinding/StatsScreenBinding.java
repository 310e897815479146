/*
 * Abstract binding for a stats screen that holds five included IconRowBinding rows, an included
 * BaseTextBinding, an included ProgressBarBinding and a title text view, plus a public
 * WindowSelectionViewModel slot. Its constructor takes the included bindings first and the binding
 * component last, so callers must follow that parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.WindowSelectionViewModel;

public abstract class StatsScreenBinding extends ViewDataBinding {
    @NonNull
    public final IconRowBinding statRow1;

    @NonNull
    public final IconRowBinding statRow2;

    @NonNull
    public final IconRowBinding statRow3;

    @NonNull
    public final IconRowBinding statRow4;

    @NonNull
    public final IconRowBinding statRow5;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final BaseTextBinding buttons;

    @NonNull
    public final ProgressBarBinding toolbar;

    public WindowSelectionViewModel viewModel;

    public StatsScreenBinding(BaseTextBinding buttons, ProgressBarBinding toolbar,
                                 IconRowBinding statRow1, IconRowBinding statRow2, IconRowBinding statRow3,
                                 IconRowBinding statRow4, IconRowBinding statRow5, View _root,
                                 AppCompatTextView titleText, DataBindingComponent _bindingComponent) {
        // Reserves eight observable local field slots for a subclass's change tracking.
        super(_bindingComponent, _root, 8);
        this.statRow1 = statRow1;
        this.statRow2 = statRow2;
        this.statRow3 = statRow3;
        this.statRow4 = statRow4;
        this.statRow5 = statRow5;
        this.titleText = titleText;
        this.buttons = buttons;
        this.toolbar = toolbar;
    }
}
