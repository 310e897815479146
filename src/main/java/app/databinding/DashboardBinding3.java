package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selnozo.SelnoZoViewModel;
import app.ui.adapter.CaloriesController;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;
import valtaria.weightloss.fastingtracker.yazio.view.CalCounterProgressBar;
import valtaria.weightloss.fastingtracker.yazio.view.RadiusCardView;

/**
 * Abstract holder of the dashboard views. Every view field is final and set once in the
 * constructor; presenter and viewModel start null and are not set here.
 */
public abstract class DashboardBinding3 extends ViewDataBinding{
    /**
     * Unlike the view fields, the two variable fields stay mutable and may be null.
     */
    public CaloriesController presenter;
    public SelnoZoViewModel viewModel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView selectedLabel;
    @NonNull
    public final TextView statusText;
    /**
     * includedCard and includedRow are nested binding objects rather than views; their views are
     * reached through them.
     */
    @NonNull
    public final IncludedCardBinding includedCard;
    @NonNull
    public final CalCounterProgressBar progressCalories;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final ConstraintLayout infoPanel;
    @NonNull
    public final ConstraintLayout panelLayout;
    @NonNull
    public final TextView swipeHint;
    @NonNull
    public final ConstraintLayout playerLayout;
    @NonNull
    public final TextView periodText;
    @NonNull
    public final IncludedRowBinding includedRow;
    @NonNull
    public final AppCompatImageView heroView;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final RadiusCardView panelCard;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final AppCompatImageView arrowView;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ConstraintLayout columnLayout;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout wrapperView;
    @NonNull
    public final BindableRecyclerView mealList;
    @NonNull
    public final TextView goalText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView averageText;
    /**
     * spacer2 is typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View spacer2;
    @NonNull
    public final CalCounterProgressBar progressLoseFat;
    @NonNull
    public final TextView combinedText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CalCounterProgressBar progressLoseWeight;
    @NonNull
    public final CalCounterProgressBar progressUnhealthyEating;
    @NonNull
    public final TextView evenText;
    @NonNull
    public final TextView noBenefitsTitleText;
    @NonNull
    public final TextView hydrationText;
    @NonNull
    public final TextView supportingText;
    @NonNull
    public final TextView helperText;
    /**
     * Arguments are positional and many share a type (TextView, ConstraintLayout,
     * CalCounterProgressBar). Swapping two compiles but binds the wrong view, so callers must
     * follow this parameter order exactly.
     */
    public DashboardBinding3(DataBindingComponent bindingComponent, View root, TextView titleView, TextView selectedLabel, TextView statusText, IncludedCardBinding includedCard, CalCounterProgressBar progressCalories, TextView percentText, TextView bodyText, ConstraintLayout infoPanel, ConstraintLayout panelLayout, TextView swipeHint, ConstraintLayout playerLayout, TextView periodText, IncludedRowBinding includedRow, AppCompatImageView heroView, TextView weightText, RadiusCardView panelCard, ConstraintLayout infoLayout, AppCompatImageView arrowView, TextView valueText, ConstraintLayout columnLayout, TextView unitText, ConstraintLayout footerLayout, ConstraintLayout wrapperView, BindableRecyclerView mealList, TextView goalText, TextView labelText, TextView averageText, View spacer2, CalCounterProgressBar progressLoseFat, TextView combinedText, TextView titleText, CalCounterProgressBar progressLoseWeight, CalCounterProgressBar progressUnhealthyEating, TextView evenText, TextView noBenefitsTitleText, TextView hydrationText, TextView supportingText, TextView helperText) {
        // 30 observable slots are reserved for the registrations a subclass makes.
        super(bindingComponent, root, 30);
        this.titleView = titleView;
        this.selectedLabel = selectedLabel;
        this.statusText = statusText;
        this.includedCard = includedCard;
        this.progressCalories = progressCalories;
        this.percentText = percentText;
        this.bodyText = bodyText;
        this.infoPanel = infoPanel;
        this.panelLayout = panelLayout;
        this.swipeHint = swipeHint;
        this.playerLayout = playerLayout;
        this.periodText = periodText;
        this.includedRow = includedRow;
        this.heroView = heroView;
        this.weightText = weightText;
        this.panelCard = panelCard;
        this.infoLayout = infoLayout;
        this.arrowView = arrowView;
        this.valueText = valueText;
        this.columnLayout = columnLayout;
        this.unitText = unitText;
        this.footerLayout = footerLayout;
        this.wrapperView = wrapperView;
        this.mealList = mealList;
        this.goalText = goalText;
        this.labelText = labelText;
        this.averageText = averageText;
        this.spacer2 = spacer2;
        this.progressLoseFat = progressLoseFat;
        this.combinedText = combinedText;
        this.titleText = titleText;
        this.progressLoseWeight = progressLoseWeight;
        this.progressUnhealthyEating = progressUnhealthyEating;
        this.evenText = evenText;
        this.noBenefitsTitleText = noBenefitsTitleText;
        this.hydrationText = hydrationText;
        this.supportingText = supportingText;
        this.helperText = helperText;
    }
}
