/*
 * Holds the views of a progress summary screen: nine included ProfileBinding2 stat rows, a summary
 * text, an included title binding, a scroll view and an included toolbar binding, plus a
 * FastingOptionsViewModel slot. Each included binding is a child with its own views, so callers
 * reach a stat's views through that child binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.FastingOptionsViewModel;

public abstract class ProgressSummaryBinding2 extends ViewDataBinding {

    @NonNull
    public final ProfileBinding2 statStart;

    @NonNull
    public final ProfileBinding2 statEnd;

    @NonNull
    public final ProfileBinding2 statDuration;

    @NonNull
    public final ProfileBinding2 statGoal;

    @NonNull
    public final ProfileBinding2 statStreak;

    @NonNull
    public final ProfileBinding2 statWater;

    @NonNull
    public final ProfileBinding2 statCalories;

    @NonNull
    public final ProfileBinding2 statSleep;

    @NonNull
    public final ProfileBinding2 statSteps;

    @NonNull
    public final AppCompatTextView summaryText;

    @NonNull
    public final BaseTextBinding titleText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ProgressBarBinding toolbar;

    /**
     * Left null by the constructor.
     */
    public FastingOptionsViewModel mViewModel;

    /**
     * 14 is the count of observable local fields the base class tracks; arguments map one to one,
     * in order, onto the fields.
     */
    public ProgressSummaryBinding2(DataBindingComponent bindingComponent, View view, ProfileBinding2 profileBinding2, ProfileBinding2 profileBinding22, ProfileBinding2 profileBinding23, ProfileBinding2 profileBinding24, ProfileBinding2 profileBinding25, ProfileBinding2 profileBinding26, ProfileBinding2 profileBinding27, ProfileBinding2 profileBinding28, ProfileBinding2 profileBinding29, AppCompatTextView appCompatTextView2, BaseTextBinding fastingStageBinding, NestedScrollView scrollView, ProgressBarBinding toolbarBinding) {
        super(bindingComponent, view, 14);
        this.statStart = profileBinding2;
        this.statEnd = profileBinding22;
        this.statDuration = profileBinding23;
        this.statGoal = profileBinding24;
        this.statStreak = profileBinding25;
        this.statWater = profileBinding26;
        this.statCalories = profileBinding27;
        this.statSleep = profileBinding28;
        this.statSteps = profileBinding29;
        this.summaryText = appCompatTextView2;
        this.titleText = fastingStageBinding;
        this.scrollView = scrollView;
        this.toolbar = toolbarBinding;
    }

    // The names the screens read these views by.
    public BaseTextBinding getLabelBinding() {
        return titleText;
    }
}
