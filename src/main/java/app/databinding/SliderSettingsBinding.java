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
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final View thumb;

    @NonNull
    public final ProgressBarBinding progressBar;

    @NonNull
    public final AppCompatTextView valueText1;

    @NonNull
    public final AppCompatTextView valueText2;

    @NonNull
    public final AppCompatTextView valueText3;

    @NonNull
    public final AppCompatTextView valueText4;

    @NonNull
    public final AppCompatTextView valueText5;

    @NonNull
    public final AppCompatTextView valueText6;

    public ProgressStageViewModel viewModel;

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
        this.seekBar = seekBar;
        this.thumb = view9;
        this.progressBar = linearProgressIndicatorBinding;
        this.valueText1 = appCompatTextView3;
        this.valueText2 = appCompatTextView4;
        this.valueText3 = appCompatTextView5;
        this.valueText4 = appCompatTextView6;
        this.valueText5 = appCompatTextView7;
        this.valueText6 = appCompatTextView8;
    }
}
