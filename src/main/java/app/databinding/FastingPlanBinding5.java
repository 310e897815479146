/*
 * Holds typed references to the views of a fasting-plan screen and to the QuickFastStartViewModel
 * bound to it, so code reads the views through fields instead of looking them up. The single
 * constructor takes every view in a fixed order, passes 3 to ViewDataBinding as the number of
 * observed local fields, and stores each view unchanged. Subclasses supply the binding logic.
 * contentView and viewModel are left null here until something assigns them, and getFinishTimeText
 * gives a second name for the end-time view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.fasting.viewmodel2.QuickFastStartViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.FastingPlanProgressCircleView;

/**
 * Abstract: the subclass that inflates the layout supplies executeBindings, setVariable and the
 * dirty-flag handling.
 */
public abstract class FastingPlanBinding5 extends ViewDataBinding {

    @NonNull
    public final View headerView;

    @NonNull
    public final AppCompatImageView backIcon;

    /**
     * A custom progress circle view, held as its own type so callers can reach its methods without
     * casting.
     */
    @NonNull
    public final FastingPlanProgressCircleView progressCircle;

    @NonNull
    public final View stageTopView;

    @NonNull
    public final View stageBottomView;

    @NonNull
    public final AppCompatTextView startTimeText;

    @NonNull
    public final AppCompatTextView endTimeText;

    /**
     * Filled from the constructor parameter durationText; the field name differs from the
     * parameter name.
     */
    @NonNull
    public final AppCompatTextView duration;

    @NonNull
    public final AppCompatTextView percentText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView remainingText;

    @NonNull
    public final AppCompatTextView stageText;

    @NonNull
    public final View separatorView;

    /**
     * The stages list and the history list are separate RecyclerViews, and each needs its own
     * adapter and layout manager before it shows any rows.
     */
    @NonNull
    public final RecyclerView stagesList;

    @NonNull
    public final AppCompatTextView hoursText;

    @NonNull
    public final AppCompatTextView minutesText;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final AppCompatTextView shareText;

    @NonNull
    public final View overlayView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final LinearLayout footerRow;

    @NonNull
    public final View leftBar;

    @NonNull
    public final View rightBar;

    @NonNull
    public final View topBar;

    @NonNull
    public final View bottomBar;

    @NonNull
    public final View centerBar;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView centerIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    /**
     * The constructor does not set this, so it stays null until it is assigned.
     */
    public View contentView;

    /**
     * The bound screen state, null until a caller or subclass stores it, so code that reads it has
     * to handle null.
     */
    public QuickFastStartViewModel viewModel;

    /**
     * Arguments must follow the parameter order exactly. Views of the same static type, such as
     * the many plain View bars, are not told apart by the compiler, so a swapped pair compiles and
     * binds the wrong view.
     */
    public FastingPlanBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
                             @NonNull View headerView, @NonNull AppCompatImageView backIcon,
                             @NonNull FastingPlanProgressCircleView progressCircle, @NonNull View stageTopView,
                             @NonNull View stageBottomView, @NonNull AppCompatTextView startTimeText,
                             @NonNull AppCompatTextView endTimeText, @NonNull AppCompatTextView durationText,
                             @NonNull AppCompatTextView percentText, @NonNull AppCompatTextView statusText,
                             @NonNull AppCompatTextView remainingText, @NonNull AppCompatTextView stageText,
                             @NonNull View separatorView, @NonNull RecyclerView stagesList,
                             @NonNull AppCompatTextView hoursText, @NonNull AppCompatTextView minutesText,
                             @NonNull RecyclerView historyList, @NonNull AppCompatTextView emptyText,
                             @NonNull AppCompatTextView subtitleText, @NonNull AppCompatImageView shareIcon,
                             @NonNull AppCompatTextView shareText, @NonNull View overlayView,
                             @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView captionText,
                             @NonNull AppCompatTextView footerText, @NonNull LinearLayout footerRow,
                             @NonNull View leftBar, @NonNull View rightBar,
                             @NonNull View topBar, @NonNull View bottomBar,
                             @NonNull View centerBar, @NonNull AppCompatImageView leftIcon,
                             @NonNull AppCompatImageView centerIcon, @NonNull AppCompatImageView rightIcon) {
        // 3 is the count of observed local fields the base class allocates listeners for; a
        // subclass that observes more fields needs a larger count here.
        super(bindingComponent, view, 3);
        this.headerView = headerView;
        this.backIcon = backIcon;
        this.progressCircle = progressCircle;
        this.stageTopView = stageTopView;
        this.stageBottomView = stageBottomView;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.duration = durationText;
        this.percentText = percentText;
        this.statusText = statusText;
        this.remainingText = remainingText;
        this.stageText = stageText;
        this.separatorView = separatorView;
        this.stagesList = stagesList;
        this.hoursText = hoursText;
        this.minutesText = minutesText;
        this.historyList = historyList;
        this.emptyText = emptyText;
        this.subtitleText = subtitleText;
        this.shareIcon = shareIcon;
        this.shareText = shareText;
        this.overlayView = overlayView;
        this.scrollView = scrollView;
        this.captionText = captionText;
        this.footerText = footerText;
        this.footerRow = footerRow;
        this.leftBar = leftBar;
        this.rightBar = rightBar;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.centerBar = centerBar;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
    }

    // The names the screens read these views by.
    public AppCompatTextView getFinishTimeText() {
        // Returns the same object as endTimeText, not a copy, so changes made through either name
        // affect one view.
        return endTimeText;
    }
}
