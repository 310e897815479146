/*
 * Binding base for a four-option choice grid. It holds four ConstraintLayout cells, one text per
 * option, a title, a footer text that getNextButton returns and an included progress bar binding
 * returned by getHeader. The constructor stores the views by position, and the getters expose them
 * by option number.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StatsGridBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout fourthCell;

    @NonNull
    public final AppCompatTextView labelText;

    /**
     * A plain TextView, unlike the other texts, so getThirdOptionText returns the wider type.
     */
    @NonNull
    public final TextView unitText;

    @NonNull
    public final ConstraintLayout thirdCell;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout firstCell;

    @NonNull
    public final ConstraintLayout secondCell;

    /**
     * This is the binding of an included layout, not a view.
     */
    @NonNull
    public final ProgressBarBinding progressBar;

    @NonNull
    public final AppCompatTextView valueText;

    public StatsGridBinding(DataBindingComponent component, View view, ConstraintLayout firstCell, ConstraintLayout secondCell, ConstraintLayout thirdCell, ConstraintLayout fourthCell, AppCompatTextView titleText, ProgressBarBinding progressBar, AppCompatTextView valueText, TextView unitText, AppCompatTextView labelText, AppCompatTextView hintText, AppCompatTextView footerText) {
        // 1 is the number of observable fields the base class tracks for this binding.
        super(component, view, 1);
        this.firstCell = firstCell;
        this.secondCell = secondCell;
        this.thirdCell = thirdCell;
        this.fourthCell = fourthCell;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.valueText = valueText;
        this.unitText = unitText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    // The names the screens read these views by.
    public ConstraintLayout getFirstCard() {
        // firstCell to fourthCell follow the constructor's first four view arguments.
        return firstCell;
    }

    public ConstraintLayout getSecondCard() {
        return secondCell;
    }

    public ConstraintLayout getThirdCard() {
        return thirdCell;
    }

    public ConstraintLayout getFourthCard() {
        return fourthCell;
    }

    public ProgressBarBinding getHeader() {
        return progressBar;
    }

    public AppCompatTextView getNextButton() {
        return footerText;
    }

    public AppCompatTextView getFirstOptionText() {
        // Option texts do not follow the field names. The first is labelText, the second
        // valueText, the third unitText and the fourth hintText.
        return labelText;
    }

    public AppCompatTextView getSecondOptionText() {
        return valueText;
    }

    public TextView getThirdOptionText() {
        return unitText;
    }

    public AppCompatTextView getFourthOptionText() {
        return hintText;
    }
}
