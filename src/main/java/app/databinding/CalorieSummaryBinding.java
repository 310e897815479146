/*
 * Holds the views of a calorie summary layout as final fields, so screens can reach them without
 * lookups, and also holds the CalorieCounterData being shown. The constructor stores each view it
 * is given, and setSummary is left to a subclass. The getters hand out the stored views under the
 * names callers use. They only read fields set once in the constructor, so no call order is needed
 * beyond construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.CalorieCounterData;
import valtaria.weightloss.fastingtracker.yazio.view.CalCounterProgressBar;

/**
 * Extends ViewDataBinding, so the base class owns the root view and the rebinding cycle; this
 * layer adds only view references and the summary slot.
 */
public abstract class CalorieSummaryBinding extends ViewDataBinding {

    @NonNull
    public final TextView coachDetailText;

    @NonNull
    public final TextView calorieValueText;

    @NonNull
    public final TextView coachFoodDetail;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final TextView calorieCountText;

    @NonNull
    public final TextView progressValueText;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final AppCompatTextView headlineText;

    @NonNull
    public final ConstraintLayout pendingLayout;

    @NonNull
    public final ConstraintLayout collapsedLayout;

    @NonNull
    public final View extraDivider;

    @NonNull
    public final TextView workoutValueText;

    @NonNull
    public final TextView remainingLabelText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView calorieDetailText;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final TextView remainingText;

    @NonNull
    public final TextView foodValueText;

    @NonNull
    public final TextView stepsText;

    @NonNull
    public final ConstraintLayout cardContentLayout;

    @NonNull
    public final ConstraintLayout completedLayout;

    @NonNull
    public final ConstraintLayout secondaryButtonLayout;

    @NonNull
    public final CalCounterProgressBar calorieProgressBar;

    @NonNull
    public final ConstraintLayout primaryButtonLayout;

    @NonNull
    public final ConstraintLayout statsLayout;

    @NonNull
    public final CalCounterProgressBar workoutProgressBar;

    @NonNull
    public final CalCounterProgressBar remainingProgressBar;

    @NonNull
    public final CalCounterProgressBar foodProgressBar;

    @NonNull
    public final View waterDivider;

    @NonNull
    public final TextView foodDetailText;

    @NonNull
    public final TextView goalValue;

    @NonNull
    public final TextView foodValueLabelText;

    @NonNull
    public final TextView foodLabelText;

    /**
     * This is the binding of an included layout, not a view, so its own views are reached through
     * its fields.
     */
    @NonNull
    public final ImageValueBinding badge;

    @NonNull
    public final LinearLayout statsContainer;

    @NonNull
    public final TextView workoutCountText;

    /**
     * Nothing in this class assigns it, so it starts as null.
     */
    public CalorieCounterData summary;

    /**
     * Views are stored by position, and the parameter names do not match the fields they fill. For
     * example, remainingText goes into coachFoodDetail, unitText into remainingText and proteinBar
     * into calorieProgressBar, so callers must follow the parameter order, not the names.
     */
    public CalorieSummaryBinding(DataBindingComponent component, View view, TextView remainingText, TextView consumedText, TextView burnedText, CalCounterProgressBar progressBar, TextView goalText, TextView netText, ConstraintLayout topRow, ConstraintLayout middleRow, TextView unitText, ConstraintLayout leftCard, ConstraintLayout rightCard, LinearLayout legendRow, ConstraintLayout bottomLeft, ConstraintLayout bottomRight, AppCompatTextView titleText, TextView proteinText, TextView carbsText, TextView fatText, View divider, CalCounterProgressBar proteinBar, TextView proteinValue, TextView carbsValue, TextView fatValue, ConstraintLayout fatCard, TextView sugarText, CalCounterProgressBar carbsBar, CalCounterProgressBar fatBar, TextView fiberText, TextView alcoholText, ImageValueBinding badge, TextView waterText, View waterDivider, TextView stepsText, TextView burnedTotal, TextView goalValue, TextView footerText) {
        // 1 is the number of observable fields the base class tracks for this binding.
        super(component, view, 1);
        this.coachFoodDetail = remainingText;
        this.calorieCountText = consumedText;
        this.percentText = burnedText;
        this.foodProgressBar = progressBar;
        this.detailText = goalText;
        this.headingText = netText;
        this.pendingLayout = topRow;
        this.collapsedLayout = middleRow;
        this.remainingText = unitText;
        this.completedLayout = leftCard;
        this.secondaryButtonLayout = rightCard;
        this.statsContainer = legendRow;
        this.cardContentLayout = bottomLeft;
        this.primaryButtonLayout = bottomRight;
        this.headlineText = titleText;
        this.workoutValueText = proteinText;
        this.calorieDetailText = carbsText;
        this.coachDetailText = fatText;
        this.extraDivider = divider;
        this.calorieProgressBar = proteinBar;
        this.foodValueLabelText = proteinValue;
        this.foodLabelText = carbsValue;
        this.resultText = fatValue;
        this.statsLayout = fatCard;
        this.progressValueText = sugarText;
        this.workoutProgressBar = carbsBar;
        this.remainingProgressBar = fatBar;
        this.calorieValueText = fiberText;
        this.remainingLabelText = alcoholText;
        this.badge = badge;
        this.foodValueText = waterText;
        this.waterDivider = waterDivider;
        this.stepsText = stepsText;
        this.workoutCountText = burnedTotal;
        this.goalValue = goalValue;
        this.foodDetailText = footerText;
    }

    /**
     * Abstract: each subclass decides how a new summary is stored and pushed to the views.
     */
    public abstract void setSummary(CalorieCounterData summary);

    // The names the screens read these views by.
    public ConstraintLayout getAddFoodView() {
        // Returns the field filled from the constructor's bottomRight argument.
        return primaryButtonLayout;
    }

    public ConstraintLayout getTrackNowView() {
        // Returns the field filled from the rightCard argument.
        return secondaryButtonLayout;
    }

    public ConstraintLayout getEmptyBurnView() {
        // Returns the field filled from the topRow argument.
        return pendingLayout;
    }

    public ConstraintLayout getBurnMoreView() {
        // Returns the field filled from the middleRow argument.
        return collapsedLayout;
    }

    public ConstraintLayout getSportListView() {
        // Returns statsLayout, filled from the fatCard argument.
        return statsLayout;
    }

    public ConstraintLayout getCardContentView() {
        // Returns the field filled from the bottomLeft argument.
        return cardContentLayout;
    }

    public ConstraintLayout getLeftTabView() {
        // Returns completedLayout, filled from the leftCard argument.
        return completedLayout;
    }

    public TextView getRightTabView() {
        // Returns a TextView, not a layout: the field filled from the stepsText argument.
        return stepsText;
    }

    public View getProgressFullView() {
        // Returns a plain View, filled from the divider argument.
        return extraDivider;
    }

    public LinearLayout getIntakePanel() {
        // Returns the LinearLayout filled from the legendRow argument.
        return statsContainer;
    }

    public View getBurnPanel() {
        // Returns a plain View, filled from the waterDivider argument.
        return waterDivider;
    }

    public TextView getSubtitleText() {
        // Returns detailText, filled from the goalText argument.
        return detailText;
    }

    public TextView getStatusText() {
        // Returns headingText, filled from the netText argument.
        return headingText;
    }

    public TextView getLeftValueText() {
        // Returns calorieCountText, filled from the consumedText argument.
        return calorieCountText;
    }

    public TextView getRightValueText() {
        // Returns workoutCountText, filled from the burnedTotal argument.
        return workoutCountText;
    }

    public AppCompatTextView getTitleText() {
        // Returns headlineText, filled from the titleText argument.
        return headlineText;
    }

    public CalCounterProgressBar getProgressBar() {
        // Returns foodProgressBar, filled from the progressBar argument; it is not
        // calorieProgressBar, which comes from proteinBar.
        return foodProgressBar;
    }
}
