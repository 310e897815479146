/*
 * Holds a layout with four IconRowBinding includes, a progress bar include, a title, a subtitle
 * and an options ConstraintLayout, plus an OptionPickerViewModel reference that starts null. The
 * getters expose the four rows as numbered steps and the two texts as title and footer.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.OptionPickerViewModel;

public abstract class ProgressBinding2 extends ViewDataBinding {
    @NonNull
    public final IconRowBinding firstItem;

    @NonNull
    public final IconRowBinding secondItem;

    @NonNull
    public final IconRowBinding thirdItem;

    @NonNull
    public final IconRowBinding fourthItem;

    @NonNull
    public final ConstraintLayout optionsLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ProgressBarBinding progressBar;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Not final and not assigned here, so it is null until something sets it.
     */
    public OptionPickerViewModel mViewModel;

    /**
     * The parameter named container is stored as optionsLayout. The four IconRowBinding arguments
     * share a type, so their order decides which row becomes which step.
     */
    public ProgressBinding2(DataBindingComponent bindingComponent, View root, IconRowBinding firstItem, IconRowBinding secondItem, IconRowBinding thirdItem, IconRowBinding fourthItem, ConstraintLayout container, AppCompatTextView titleText, ProgressBarBinding progressBar, AppCompatTextView subtitleText) {
        // Six observed local field slots, so registered field ids must run from 0 to 5.
        super(bindingComponent, root, 6);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.optionsLayout = container;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
    }

    // The names the screens read these views by.
    public IconRowBinding getStep1() {
        // Step numbering follows the fields: getStep1 is firstItem, through getStep4 as
        // fourthItem.
        return firstItem;
    }

    public IconRowBinding getStep2() {
        return secondItem;
    }

    public IconRowBinding getStep3() {
        return thirdItem;
    }

    public IconRowBinding getStep4() {
        return fourthItem;
    }

    public AppCompatTextView getTitle() {
        return titleText;
    }

    /**
     * The footer is subtitleText, the text view passed last to the constructor.
     */
    public AppCompatTextView getFooter() {
        return subtitleText;
    }
}
