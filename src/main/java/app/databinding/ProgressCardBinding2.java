/*
 * Holds a progress card's two text views, two included IconTextBinding stats and an included
 * ProgressBarBinding footer for a subclass to bind to a SavedOptionViewModel, with four observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.SavedOptionViewModel;

public abstract class ProgressCardBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView dayProgress;
    @NonNull
    public final ProgressBarBinding includedFooter;
    @NonNull
    public final IconTextBinding leftStat;
    @NonNull
    public final IconTextBinding rightStat;
    @NonNull
    public final AppCompatTextView valueText;
    public SavedOptionViewModel progressModel;

    public ProgressCardBinding2(DataBindingComponent bindingComponent, View view, AppCompatTextView dayProgress, IconTextBinding leftStat, IconTextBinding rightStat, AppCompatTextView valueText, ProgressBarBinding includedFooter) {
        // Arguments are taken in the order dayProgress, left stat, right stat, value text, footer.
        // progressModel stays null until set.
        super(bindingComponent, view, 4);
        this.dayProgress = dayProgress;
        this.leftStat = leftStat;
        this.rightStat = rightStat;
        this.valueText = valueText;
        this.includedFooter = includedFooter;
    }

    // The names the screens read these views by.
    public AppCompatTextView getTitleText() {
        // Returns the very view held in dayProgress, so both names reach one text view.
        return dayProgress;
    }
}
