/*
 * Binding base for a choice screen with four option rows, a title label, a header and an included
 * progress bar; the rows, the header and the progress bar are each the binding of an included
 * layout. It also holds a ChoiceViewModel slot. The getters give the option rows the letters A to
 * D in the order of the constructor's parameters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.ChoiceViewModel;

public abstract class FitnessLevelBinding extends ViewDataBinding {

    @NonNull
    public final IconRowBinding secondRow;

    @NonNull
    public final IconRowBinding fourthRow;

    @NonNull
    public final BaseTextBinding header;

    @NonNull
    public final IconRowBinding thirdRow;

    @NonNull
    public final IconRowBinding firstRow;

    @NonNull
    public final ProgressBarBinding progressBar;

    @NonNull
    public final AppCompatTextView labelView;

    /**
     * Nothing in this class assigns it.
     */
    public ChoiceViewModel state;

    public FitnessLevelBinding(DataBindingComponent component, View view, IconRowBinding firstRow, IconRowBinding secondRow, IconRowBinding thirdRow, IconRowBinding fourthRow, AppCompatTextView titleText, BaseTextBinding header, ProgressBarBinding progressBar) {
        // 8 is the number of observable fields the base class tracks for this binding.
        super(component, view, 8);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        // The titleText argument lands in labelView, which getTitleView returns.
        this.labelView = titleText;
        this.header = header;
        this.progressBar = progressBar;
    }

    // The names the screens read these views by.
    public IconRowBinding getOptionA() {
        // A to D map to firstRow through fourthRow, which come from the constructor's first four
        // view arguments.
        return firstRow;
    }

    public IconRowBinding getOptionB() {
        return secondRow;
    }

    public IconRowBinding getOptionC() {
        return thirdRow;
    }

    public IconRowBinding getOptionD() {
        return fourthRow;
    }

    public AppCompatTextView getTitleView() {
        return labelView;
    }
}
