/*
 * Binding base for a fasting clock card. It keeps the clock view, four text labels, two Lottie
 * animation views and the container, plus the binding of an included progress bar and a
 * ShareDialogViewModel slot. The constructor only stores what it is given, and filling the views
 * is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.fasting.viewmodel3.ShareDialogViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.FastingClockView;

public abstract class FastingClockCardBinding extends ViewDataBinding {

    @NonNull
    public final FastingClockView clockView;

    @NonNull
    public final AppCompatTextView headerView;

    /**
     * This is the binding of an included layout, not a view; its own fields reach the progress
     * bar's views.
     */
    @NonNull
    public final ProgressBarBinding progressBinding;

    @NonNull
    public final AppCompatTextView statusView;

    @NonNull
    public final LottieAnimationView startAnimation;

    @NonNull
    public final AppCompatTextView durationLabel;

    @NonNull
    public final LottieAnimationView endAnimation;

    @NonNull
    public final ConstraintLayout clockContainer;

    @NonNull
    public final AppCompatTextView startLabel;

    @NonNull
    public final AppCompatTextView endLabel;

    /**
     * Nothing in this class assigns it, so it stays null until set from outside.
     */
    public ShareDialogViewModel mViewModel;

    public FastingClockCardBinding(DataBindingComponent component, View view, AppCompatTextView headerView, ConstraintLayout clockContainer, AppCompatTextView statusView, LottieAnimationView startAnimation, LottieAnimationView endAnimation, ProgressBarBinding progressBinding, AppCompatTextView startLabel, AppCompatTextView endLabel, AppCompatTextView durationLabel, FastingClockView clockView) {
        // 4 is the number of observable fields the base class tracks for this binding.
        super(component, view, 4);
        this.headerView = headerView;
        this.clockContainer = clockContainer;
        this.statusView = statusView;
        this.startAnimation = startAnimation;
        this.endAnimation = endAnimation;
        this.progressBinding = progressBinding;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.durationLabel = durationLabel;
        this.clockView = clockView;
    }
}
