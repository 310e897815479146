/*
 * Holds typed references to the views of a feeding clock layout, plus a slot for a
 * ReminderViewModel, so a concrete data binding subclass can update those views directly instead
 * of looking them up. The constructor only stores its arguments and registers the root view with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.fasting.viewmodel3.ReminderViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.FeedingClockView;

public abstract class AbstractFeedingClockBinding extends ViewDataBinding {

    /**
     * This constructor never sets it and no setter exists here, so it stays null until something
     * outside assigns it; binding code that reads it must allow for null.
     */
    public ReminderViewModel mViewModel;

    @NonNull
    public final AppCompatTextView hoursText;

    @NonNull
    public final FeedingClockView feedingClock;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView stateText;

    @NonNull
    public final ProgressBarBinding includedStatus;

    @NonNull
    public final LottieAnimationView startAnimation;

    @NonNull
    public final AppCompatTextView minutesText;

    @NonNull
    public final LottieAnimationView endAnimation;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Parameters come in a different order from the field declarations. Each one is stored by
     * name, so callers must pass views in this parameter order, not the field order.
     */
    public AbstractFeedingClockBinding(
            DataBindingComponent bindingComponent, 
            View rootView, 
            AppCompatTextView labelText, 
            ConstraintLayout rootLayout, 
            AppCompatTextView subtitleText, 
            LottieAnimationView startAnimation, 
            LottieAnimationView endAnimation, 
            ProgressBarBinding includedStatus, 
            AppCompatTextView hoursText, 
            AppCompatTextView minutesText, 
            AppCompatTextView stateText, 
            FeedingClockView feedingClock) {

        // The 4 is the local observable field count that ViewDataBinding uses to size its
        // per-binding listener storage, so observed fields can use local ids 0 to 3.
        super(bindingComponent, rootView, 4);

        this.labelText = labelText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.startAnimation = startAnimation;
        this.endAnimation = endAnimation;
        this.includedStatus = includedStatus;
        this.hoursText = hoursText;
        this.minutesText = minutesText;
        this.stateText = stateText;
        this.feedingClock = feedingClock;
    }
}
