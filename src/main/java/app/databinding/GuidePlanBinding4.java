/*
 * Exposes a plan guide layout's views: text views, several ConstraintLayout containers, three
 * included LottieCardBinding blocks, a CardBinding6 and a ProgressBarBinding block, a
 * GuidePlanProgressView chart and a Space. The constructor stores arguments by position into
 * fields whose names often differ from the parameters, and five getters return some of those
 * fields under screen-facing names. mViewModel and scrollView are plain public references with no
 * logic in this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.core.widget.NestedScrollView;

import app.fasting.viewmodel3.ListViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.GuidePlanProgressView;

public abstract class GuidePlanBinding4 extends ViewDataBinding{
    @NonNull
    public final AppCompatTextView tvPlanPace;
    @NonNull
    public final ConstraintLayout cl4;
    @NonNull
    public final ConstraintLayout cl5;
    @NonNull
    public final ConstraintLayout cardPaceInfo2;
    @NonNull
    public final ConstraintLayout cl8;
    @NonNull
    public final ConstraintLayout cl_chart;
    @NonNull
    public final ConstraintLayout headerCardsRow2;
    /**
     * These are three separate included bindings of the same type, and each has its own views.
     */
    @NonNull
    public final LottieCardBinding nutritionLinearOne;
    @NonNull
    public final LottieCardBinding nutritionLinearTwo;
    @NonNull
    public final LottieCardBinding nutritionLinearThree;
    @NonNull
    public final CardBinding6 cardPaceBlockResult;
    @NonNull
    public final GuidePlanProgressView cv_chart;
    @NonNull
    public final Space view25;
    @NonNull
    public final ProgressBarBinding cardPaceBlock;
    @NonNull
    public final AppCompatTextView tv_title;
    @NonNull
    public final AppCompatTextView tvPlanBetween;
    /**
     * Public and non-final; it starts null and nothing in this class assigns it.
     */
    public ListViewModel mViewModel;
    /**
     * Mapping is positional: cardPaceBlockPace feeds cl4, cardPaceBlockPlan0 cl5, cardPaceInfo4
     * cl8, headerCardsInfo6 cl_chart, imageGuidePlan cv_chart and tvPlanResult tv_title, so
     * callers must keep the parameter order.
     */
    public GuidePlanBinding4(DataBindingComponent bindingComponent, View root, AppCompatTextView tvPlanPace, ConstraintLayout cardPaceBlockPace, ConstraintLayout cardPaceBlockPlan0, ConstraintLayout cardPaceInfo2, ConstraintLayout cardPaceInfo4, ConstraintLayout headerCardsInfo6, ConstraintLayout headerCardsRow2, LottieCardBinding nutritionLinearOne, LottieCardBinding nutritionLinearTwo, LottieCardBinding nutritionLinearThree, CardBinding6 cardPaceBlockResult, GuidePlanProgressView imageGuidePlan, Space view25, ProgressBarBinding cardPaceBlock, AppCompatTextView tvPlanResult, AppCompatTextView tvPlanBetween) {
        // 8 reserves eight observable field slots in ViewDataBinding.
        super(bindingComponent, root, 8);
        this.tvPlanPace = tvPlanPace;
        this.cl4 = cardPaceBlockPace;
        this.cl5 = cardPaceBlockPlan0;
        this.cardPaceInfo2 = cardPaceInfo2;
        this.cl8 = cardPaceInfo4;
        this.cl_chart = headerCardsInfo6;
        this.headerCardsRow2 = headerCardsRow2;
        this.nutritionLinearOne = nutritionLinearOne;
        this.nutritionLinearTwo = nutritionLinearTwo;
        this.nutritionLinearThree = nutritionLinearThree;
        this.cardPaceBlockResult = cardPaceBlockResult;
        this.cv_chart = imageGuidePlan;
        this.view25 = view25;
        this.cardPaceBlock = cardPaceBlock;
        this.tv_title = tvPlanResult;
        this.tvPlanBetween = tvPlanBetween;
    }

    // The names the screens read these views by.
    public CardBinding6 getCard() {
        return cardPaceBlockResult;
    }

    public GuidePlanProgressView getProgressView() {
        // This is the chart view stored as cv_chart, which the constructor received as
        // imageGuidePlan.
        return cv_chart;
    }

    public ProgressBarBinding getRowBlock() {
        return cardPaceBlock;
    }

    public AppCompatTextView getTitleText() {
        return tv_title;
    }

    public Space getSpacer() {
        return view25;
    }

    // The page's scroll container (GuideFragment3 scrolls it to the bottom); set by the layout's binding.
    public NestedScrollView scrollView;
}
