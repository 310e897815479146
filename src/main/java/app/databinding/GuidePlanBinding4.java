package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.fasting.viewmodel3.ListViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.GuidePlanProgressView;

/**
 * Plan card holder combining pace texts, a GuidePlanProgressView, three nested Lottie cards and
 * two other nested bindings.
 */
public abstract class GuidePlanBinding4 extends ViewDataBinding{
    @NonNull
    public final AppCompatTextView tvPlanPace;
    @NonNull
    public final ConstraintLayout cardPaceBlockPace;
    @NonNull
    public final ConstraintLayout cardPaceBlockPlan0;
    @NonNull
    public final ConstraintLayout cardPaceInfo2;
    @NonNull
    public final ConstraintLayout cardPaceInfo4;
    @NonNull
    public final ConstraintLayout headerCardsInfo6;
    @NonNull
    public final ConstraintLayout headerCardsRow2;
    /**
     * The three LottieCardBinding fields share a type, so callers must keep the one, two, three
     * order in the constructor.
     */
    @NonNull
    public final LottieCardBinding nutritionLinearOne;
    @NonNull
    public final LottieCardBinding nutritionLinearTwo;
    @NonNull
    public final LottieCardBinding nutritionLinearThree;
    /**
     * cardPaceBlockResult and cardPaceBlock are nested bindings rather than views.
     */
    @NonNull
    public final CardBinding6 cardPaceBlockResult;
    @NonNull
    public final GuidePlanProgressView imageGuidePlan;
    /**
     * Space comes from androidx.legacy, not android.widget.
     */
    @NonNull
    public final Space view25;
    @NonNull
    public final ProgressBarBinding cardPaceBlock;
    @NonNull
    public final AppCompatTextView tvPlanResult;
    @NonNull
    public final AppCompatTextView tvPlanBetween;
    /**
     * Null until assigned.
     */
    public ListViewModel viewModel;
    public GuidePlanBinding4(DataBindingComponent bindingComponent, View root, AppCompatTextView tvPlanPace, ConstraintLayout cardPaceBlockPace, ConstraintLayout cardPaceBlockPlan0, ConstraintLayout cardPaceInfo2, ConstraintLayout cardPaceInfo4, ConstraintLayout headerCardsInfo6, ConstraintLayout headerCardsRow2, LottieCardBinding nutritionLinearOne, LottieCardBinding nutritionLinearTwo, LottieCardBinding nutritionLinearThree, CardBinding6 cardPaceBlockResult, GuidePlanProgressView imageGuidePlan, Space view25, ProgressBarBinding cardPaceBlock, AppCompatTextView tvPlanResult, AppCompatTextView tvPlanBetween) {
        // Eight observable slots are reserved for a subclass.
        super(bindingComponent, root, 8);
        this.tvPlanPace = tvPlanPace;
        this.cardPaceBlockPace = cardPaceBlockPace;
        this.cardPaceBlockPlan0 = cardPaceBlockPlan0;
        this.cardPaceInfo2 = cardPaceInfo2;
        this.cardPaceInfo4 = cardPaceInfo4;
        this.headerCardsInfo6 = headerCardsInfo6;
        this.headerCardsRow2 = headerCardsRow2;
        this.nutritionLinearOne = nutritionLinearOne;
        this.nutritionLinearTwo = nutritionLinearTwo;
        this.nutritionLinearThree = nutritionLinearThree;
        this.cardPaceBlockResult = cardPaceBlockResult;
        this.imageGuidePlan = imageGuidePlan;
        this.view25 = view25;
        this.cardPaceBlock = cardPaceBlock;
        this.tvPlanResult = tvPlanResult;
        this.tvPlanBetween = tvPlanBetween;
    }
}
