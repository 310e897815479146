/*
 * Holds the views of a section with a title, a container, a marker line, three texts and a nested
 * progress bar binding, and passes 1 to ViewDataBinding for one observed local field. The getters
 * give screen-specific names to those same objects, so several names can lead to one view;
 * getMarkerLabel and getOnboardingCircleText both return the same text view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class SectionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View dividerView;

    /**
     * A nested binding, not a view; getHeader returns it.
     */
    @NonNull
    public final ProgressBarBinding itemSection;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final AppCompatTextView tertiaryText;

    @NonNull
    public final View footerDivider;

    /**
     * Three AppCompatTextView parameters follow one another, so their order decides which view
     * each getter alias returns.
     */
    public SectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
                        @NonNull AppCompatTextView titleText, @NonNull ConstraintLayout container,
                        @NonNull View dividerView, @NonNull ProgressBarBinding itemSection,
                        @NonNull AppCompatTextView primaryText, @NonNull AppCompatTextView secondaryText,
                        @NonNull AppCompatTextView tertiaryText, @NonNull View footerDivider) {
        super(bindingComponent, view, 1);
        this.titleText = titleText;
        this.container = container;
        this.dividerView = dividerView;
        this.itemSection = itemSection;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerDivider = footerDivider;
    }

    // The names the screens read these views by.
    public AppCompatTextView getSubtitleText() {
        // Each getter returns the stored reference itself, so changing text through an alias
        // changes the field's view.
        return primaryText;
    }

    public AppCompatTextView getMarkerLabel() {
        return secondaryText;
    }

    public AppCompatTextView getNextButton() {
        return tertiaryText;
    }

    public View getMarkerLine() {
        return dividerView;
    }

    public ConstraintLayout getContentContainer() {
        return container;
    }

    public ProgressBarBinding getHeader() {
        return itemSection;
    }

    // The marker label under the name its entry animation (AnimInContinuation) reads it by.
    public AppCompatTextView getOnboardingCircleText() {
        // Returns the same view as getMarkerLabel, so an entry animation here and code that sets
        // the marker label act on one view.
        return secondaryText;
    }
}
