/*
 * Holds the views of a goal-choice page for a subclass to bind: one title text, eight
 * SwitchCardBinding option cards, a BaseTextBinding bottom bar and a ProgressBarBinding toolbar.
 * Each is handed in once through the constructor and kept in a final field, next to an
 * OptionListViewModel field that is mutable.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.fasting.viewmodel3.OptionListViewModel;

/**
 * The goal page of the guide: a title, eight goal option cards, the bottom bar with its button and
 * the progress toolbar.
 */
public abstract class SettingsBinding5 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final SwitchCardBinding goalOption6;

    @NonNull
    public final SwitchCardBinding goalOption7;

    @NonNull
    public final SwitchCardBinding goalOption5;

    @NonNull
    public final SwitchCardBinding goalOption2;

    @NonNull
    public final SwitchCardBinding goalOption3;

    @NonNull
    public final SwitchCardBinding goalOption8;

    @NonNull
    public final SwitchCardBinding goalOption1;

    @NonNull
    public final SwitchCardBinding goalOption4;

    @NonNull
    public final BaseTextBinding bottomBar;

    @NonNull
    public final ProgressBarBinding toolbar;

    /**
     * Public and not final, and no setter is declared here, so whoever sets it writes the field
     * directly.
     */
    public OptionListViewModel viewModel;

    /**
     * The option parameters come in the order 6, 7, 5, 2, 3, 8, 1, 4. A caller must keep exactly
     * that order, because all eight share one type and a swapped argument still compiles.
     */
    public SettingsBinding5(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText, SwitchCardBinding goalOption6, SwitchCardBinding goalOption7, SwitchCardBinding goalOption5, SwitchCardBinding goalOption2, SwitchCardBinding goalOption3, SwitchCardBinding goalOption8, SwitchCardBinding goalOption1, SwitchCardBinding goalOption4, BaseTextBinding bottomBar, ProgressBarBinding toolbar) {
        // The 11 tells the base ViewDataBinding how many observed local fields to reserve slots
        // for.
        super(bindingComponent, root, 11);
        this.titleText = titleText;
        this.goalOption6 = goalOption6;
        this.goalOption7 = goalOption7;
        this.goalOption5 = goalOption5;
        this.goalOption2 = goalOption2;
        this.goalOption3 = goalOption3;
        this.goalOption8 = goalOption8;
        this.goalOption1 = goalOption1;
        this.goalOption4 = goalOption4;
        this.bottomBar = bottomBar;
        this.toolbar = toolbar;
    }
}
