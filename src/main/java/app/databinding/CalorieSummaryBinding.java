package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calorie.CalorieCounterData;
import valtaria.weightloss.fastingtracker.yazio.view.CalCounterProgressBar;

/**
 * Calorie summary base. It holds remaining, consumed, burned and goal totals, protein, carb and
 * fat bars, extra nutrient texts, water and steps, and an included badge binding.
 */
public abstract class CalorieSummaryBinding extends ViewDataBinding {

    @NonNull
    public final TextView fatText;

    @NonNull
    public final TextView fiberText;

    @NonNull
    public final TextView remainingText;

    @NonNull
    public final TextView fatValue;

    @NonNull
    public final TextView consumedText;

    @NonNull
    public final TextView sugarText;

    @NonNull
    public final TextView burnedText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout topRow;

    @NonNull
    public final ConstraintLayout middleRow;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView proteinText;

    @NonNull
    public final TextView alcoholText;

    @NonNull
    public final TextView goalText;

    @NonNull
    public final TextView carbsText;

    @NonNull
    public final TextView netText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView waterText;

    @NonNull
    public final TextView stepsText;

    @NonNull
    public final ConstraintLayout bottomLeft;

    @NonNull
    public final ConstraintLayout leftCard;

    @NonNull
    public final ConstraintLayout rightCard;

    @NonNull
    public final CalCounterProgressBar proteinBar;

    @NonNull
    public final ConstraintLayout bottomRight;

    @NonNull
    public final ConstraintLayout fatCard;

    @NonNull
    public final CalCounterProgressBar carbsBar;

    @NonNull
    public final CalCounterProgressBar fatBar;

    @NonNull
    public final CalCounterProgressBar progressBar;

    @NonNull
    public final View waterDivider;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView goalValue;

    @NonNull
    public final TextView proteinValue;

    @NonNull
    public final TextView carbsValue;

    @NonNull
    public final ImageValueBinding badge;

    @NonNull
    public final LinearLayout legendRow;

    @NonNull
    public final TextView burnedTotal;

    /**
     * Null until setSummary is called.
     */
    public CalorieCounterData summary;

    /**
     * Thirty-seven parameters, most of them TextView or ConstraintLayout, in an order that differs
     * from the field order. A swapped pair compiles and shows a value such as protein under carbs,
     * so the generated caller must match this sequence exactly.
     */
    public CalorieSummaryBinding(DataBindingComponent component, View view, TextView remainingText, TextView consumedText, TextView burnedText, CalCounterProgressBar progressBar, TextView goalText, TextView netText, ConstraintLayout topRow, ConstraintLayout middleRow, TextView unitText, ConstraintLayout leftCard, ConstraintLayout rightCard, LinearLayout legendRow, ConstraintLayout bottomLeft, ConstraintLayout bottomRight, AppCompatTextView titleText, TextView proteinText, TextView carbsText, TextView fatText, View divider, CalCounterProgressBar proteinBar, TextView proteinValue, TextView carbsValue, TextView fatValue, ConstraintLayout fatCard, TextView sugarText, CalCounterProgressBar carbsBar, CalCounterProgressBar fatBar, TextView fiberText, TextView alcoholText, ImageValueBinding badge, TextView waterText, View waterDivider, TextView stepsText, TextView burnedTotal, TextView goalValue, TextView footerText) {
        // One observed local field is reserved for the concrete subclass.
        super(component, view, 1);
        this.remainingText = remainingText;
        this.consumedText = consumedText;
        this.burnedText = burnedText;
        this.progressBar = progressBar;
        this.goalText = goalText;
        this.netText = netText;
        this.topRow = topRow;
        this.middleRow = middleRow;
        this.unitText = unitText;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.legendRow = legendRow;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.titleText = titleText;
        this.proteinText = proteinText;
        this.carbsText = carbsText;
        this.fatText = fatText;
        this.divider = divider;
        this.proteinBar = proteinBar;
        this.proteinValue = proteinValue;
        this.carbsValue = carbsValue;
        this.fatValue = fatValue;
        this.fatCard = fatCard;
        this.sugarText = sugarText;
        this.carbsBar = carbsBar;
        this.fatBar = fatBar;
        this.fiberText = fiberText;
        this.alcoholText = alcoholText;
        this.badge = badge;
        this.waterText = waterText;
        this.waterDivider = waterDivider;
        this.stepsText = stepsText;
        this.burnedTotal = burnedTotal;
        this.goalValue = goalValue;
        this.footerText = footerText;
    }

    /**
     * Implemented by the concrete binding. Until it is called, the summary field stays null.
     */
    public abstract void setSummary(CalorieCounterData summary);
}
