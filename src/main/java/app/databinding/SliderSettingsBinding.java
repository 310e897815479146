/*
 * Holds the views of a slider layout: four marker dots, a seek bar with its track and thumb,
 * several text views and an included progress-bar binding, plus a ProgressStageViewModel slot.
 * Fields keep the order of the constructor's arguments, while the getters expose the same views
 * under other names, so callers may use either.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.ProgressStageViewModel;

public abstract class SliderSettingsBinding extends ViewDataBinding {

    @NonNull
    public final View dotOne;

    @NonNull
    public final View dotTwo;

    @NonNull
    public final View dotThree;

    @NonNull
    public final View dotFour;

    @NonNull
    public final ConstraintLayout sliderContainer;

    @NonNull
    public final View trackView;

    @NonNull
    public final AppCompatTextView minLabel;

    @NonNull
    public final AppCompatTextView maxLabel;

    @NonNull
    public final AppCompatSeekBar stageProgress;

    @NonNull
    public final View thumb;

    @NonNull
    public final ProgressBarBinding progressBar;

    @NonNull
    public final AppCompatTextView timeLeftText;

    @NonNull
    public final AppCompatTextView valueText2;

    @NonNull
    public final AppCompatTextView valueText3;

    @NonNull
    public final AppCompatTextView timeProgressText;

    @NonNull
    public final AppCompatTextView actionLabel;

    @NonNull
    public final AppCompatTextView minorText;

    /**
     * Left null by the constructor until assigned.
     */
    public ProgressStageViewModel mViewModel;

    /**
     * 7 is the number of observable local fields the base class tracks for this layout. The
     * ProgressBarBinding argument is an included child binding, not a plain view.
     */
    public SliderSettingsBinding(DataBindingComponent bindingComponent, View view, View view2, View view3, View view4, View view5, ConstraintLayout constraintLayout, View view6, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatSeekBar seekBar, View view9, ProgressBarBinding linearProgressIndicatorBinding, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8) {
        super(bindingComponent, view, 7);
        this.dotOne = view2;
        this.dotTwo = view3;
        this.dotThree = view4;
        this.dotFour = view5;
        this.sliderContainer = constraintLayout;
        this.trackView = view6;
        this.minLabel = appCompatTextView;
        this.maxLabel = appCompatTextView2;
        this.stageProgress = seekBar;
        this.thumb = view9;
        this.progressBar = linearProgressIndicatorBinding;
        this.timeLeftText = appCompatTextView3;
        this.valueText2 = appCompatTextView4;
        this.valueText3 = appCompatTextView5;
        this.timeProgressText = appCompatTextView6;
        this.actionLabel = appCompatTextView7;
        this.minorText = appCompatTextView8;
    }

    // The names the screens read these views by.
    public AppCompatSeekBar getSpeedSeekBar() {
        return stageProgress;
    }

    public AppCompatTextView getStartLabel() {
        return minLabel;
    }

    public AppCompatTextView getEndLabel() {
        return maxLabel;
    }

    /**
     * getTitleText returns valueText2, getSpeedValueText returns timeLeftText and
     * getSpeedDescriptionText returns valueText3, so renaming a field means checking which getter
     * reads it.
     */
    public AppCompatTextView getTitleText() {
        return valueText2;
    }

    public AppCompatTextView getSpeedValueText() {
        return timeLeftText;
    }

    public AppCompatTextView getSpeedDescriptionText() {
        return valueText3;
    }

    /**
     * Returns the actionLabel text view, so callers get an AppCompatTextView rather than a button
     * type.
     */
    public AppCompatTextView getNextButton() {
        return actionLabel;
    }

    public ConstraintLayout getInfoCard() {
        return sliderContainer;
    }

    public View getFirstMark() {
        return dotOne;
    }

    public View getSecondMark() {
        return dotTwo;
    }

    public View getThirdMark() {
        return dotThree;
    }

    public View getFourthMark() {
        return dotFour;
    }

    /**
     * Returns the included progress-bar binding itself, so callers reach its views through that
     * binding.
     */
    public ProgressBarBinding getHeader() {
        return progressBar;
    }
}
