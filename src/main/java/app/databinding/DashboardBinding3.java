/*
 * Gives a dashboard layout's screens typed access to its views: text labels, calorie and macro
 * progress bars, panels, a card, a recycler list and two included sub-layouts exposed as their own
 * bindings. The constructor receives every view once, in a fixed order, and stores each in a final
 * field. The six getters at the end hand some of those same fields out under the names screen code
 * uses. The presenter and viewModel fields are plain mutable references with no setter logic here,
 * so whatever assigns them decides when they change.
 */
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

public abstract class DashboardBinding3 extends ViewDataBinding{
    /**
     * Public and non-final; nothing in this class reads or writes it, so it stays null until
     * outside code assigns it.
     */
    public SelnoZoViewModel presenter;
    /**
     * Like presenter, a public reference that this class never touches after construction.
     */
    public CaloriesController viewModel;
    @NonNull
    public final TextView calCounterLabel;
    @NonNull
    public final TextView consumedTextView;
    @NonNull
    public final TextView remainingTextView;
    /**
     * Binding of an included sub-layout, not a plain view; its own views are reached through it.
     */
    @NonNull
    public final SummaryItemBinding summary;
    @NonNull
    public final CalCounterProgressBar tagText;
    @NonNull
    public final TextView macroOneTargetText;
    @NonNull
    public final TextView cardTitle;
    @NonNull
    public final ConstraintLayout conNaviBar;
    @NonNull
    public final ConstraintLayout sportsPanel;
    @NonNull
    public final TextView emptyHintText;
    @NonNull
    public final ConstraintLayout mainContent;
    @NonNull
    public final TextView dayLabelText;
    /**
     * Also an included sub-layout's binding, so its children are read through this object.
     */
    @NonNull
    public final ValueSelectorBinding status;
    @NonNull
    public final AppCompatImageView chartNoteValue;
    @NonNull
    public final TextView waterAction;
    @NonNull
    public final RadiusCardView topSupport;
    @NonNull
    public final ConstraintLayout tabLayout;
    @NonNull
    public final AppCompatImageView titleText;
    @NonNull
    public final TextView titleHeader;
    @NonNull
    public final ConstraintLayout eatListButton;
    @NonNull
    public final TextView goalKcalValueText;
    @NonNull
    public final ConstraintLayout todayPanel;
    @NonNull
    public final ConstraintLayout motivationText;
    @NonNull
    public final BindableRecyclerView itemsRecyclerView;
    @NonNull
    public final TextView sportKcalLabel;
    @NonNull
    public final TextView motivationDesc;
    @NonNull
    public final TextView accentColor;
    /**
     * spacer2 is the one argument whose parameter name matches its field; it is a plain View, so
     * only View methods are reachable without a cast.
     */
    @NonNull
    public final View spacer2;
    @NonNull
    public final CalCounterProgressBar macroThreeProgressBar;
    @NonNull
    public final TextView calCounterText;
    @NonNull
    public final TextView macroThreeValueText;
    @NonNull
    public final CalCounterProgressBar secondMacroAction;
    @NonNull
    public final CalCounterProgressBar macroTwoProgressBar;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView macroTwoValueText;
    @NonNull
    public final TextView goalKcalTitleText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView footnoteText;
    /**
     * Arguments are stored purely by position, and most parameter names do not match the fields
     * they feed (titleView lands in calCounterLabel, arrowView in titleText, titleText in
     * macroThreeValueText), so a caller must follow the parameter order, not the names.
     */
    public DashboardBinding3(DataBindingComponent bindingComponent, View root, TextView titleView, TextView selectedLabel, TextView statusText, SummaryItemBinding includedCard, CalCounterProgressBar progressCalories, TextView percentText, TextView bodyText, ConstraintLayout infoPanel, ConstraintLayout panelLayout, TextView swipeHint, ConstraintLayout playerLayout, TextView periodText, ValueSelectorBinding includedRow, AppCompatImageView heroView, TextView weightText, RadiusCardView panelCard, ConstraintLayout infoLayout, AppCompatImageView arrowView, TextView valueText, ConstraintLayout columnLayout, TextView unitText, ConstraintLayout footerLayout, ConstraintLayout wrapperView, BindableRecyclerView mealList, TextView goalText, TextView labelText, TextView averageText, View spacer2, CalCounterProgressBar progressLoseFat, TextView combinedText, TextView titleText, CalCounterProgressBar progressLoseWeight, CalCounterProgressBar progressUnhealthyEating, TextView evenText, TextView noBenefitsTitleText, TextView hydrationText, TextView supportingText, TextView helperText) {
        // 30 is the number of observable field slots ViewDataBinding reserves for this binding.
        super(bindingComponent, root, 30);
        this.calCounterLabel = titleView;
        this.consumedTextView = selectedLabel;
        this.remainingTextView = statusText;
        this.summary = includedCard;
        this.tagText = progressCalories;
        this.macroOneTargetText = percentText;
        this.cardTitle = bodyText;
        this.conNaviBar = infoPanel;
        this.sportsPanel = panelLayout;
        this.emptyHintText = swipeHint;
        this.mainContent = playerLayout;
        this.dayLabelText = periodText;
        this.status = includedRow;
        this.chartNoteValue = heroView;
        this.waterAction = weightText;
        this.topSupport = panelCard;
        this.tabLayout = infoLayout;
        this.titleText = arrowView;
        this.titleHeader = valueText;
        this.eatListButton = columnLayout;
        this.goalKcalValueText = unitText;
        this.todayPanel = footerLayout;
        this.motivationText = wrapperView;
        this.itemsRecyclerView = mealList;
        this.sportKcalLabel = goalText;
        this.motivationDesc = labelText;
        this.accentColor = averageText;
        this.spacer2 = spacer2;
        this.macroThreeProgressBar = progressLoseFat;
        this.calCounterText = combinedText;
        this.macroThreeValueText = titleText;
        this.secondMacroAction = progressLoseWeight;
        this.macroTwoProgressBar = progressUnhealthyEating;
        this.tipText = evenText;
        this.macroTwoValueText = noBenefitsTitleText;
        this.goalKcalTitleText = hydrationText;
        this.ratingText = supportingText;
        this.footnoteText = helperText;
    }

    // The names the screens read these views by.
    public ConstraintLayout getSidePanel() {
        // Returns the same tabLayout object, so a change made through either name acts on one
        // view.
        return tabLayout;
    }

    public ConstraintLayout getListPanel() {
        // Same object as eatListButton.
        return eatListButton;
    }

    public ConstraintLayout getBottomPanel() {
        // Same object as todayPanel.
        return todayPanel;
    }

    public RadiusCardView getDivider() {
        // Same card view as topSupport.
        return topSupport;
    }

    public SummaryItemBinding getSummaryPanel() {
        // Gives the included summary binding itself, not its root view.
        return summary;
    }

    public ValueSelectorBinding getStatusPanel() {
        // Gives the included status binding itself; callers reach its views through it.
        return status;
    }
}
