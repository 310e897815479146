/*
 * Holds the views of an overview screen: an overview card with header, pager and card list, a
 * summary card, a footer block, and a calendar strip with one weekday label per day from Sunday to
 * Saturday. Two settable references, a FastingCardAdapter and a HealthSyncViewModel, are not
 * assigned here and start null. The constructor only stores the views it receives, in its
 * parameter order. getContentView hands out the card list so the daily tab can post its refresh on
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.action.FastingCardAdapter;
import foodsearch.HealthSyncViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

public abstract class OverviewBinding extends ViewDataBinding {
    @NonNull
    public final CardView overviewCard;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final View iconDivider;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * A ViewPager2, which takes its pages from an adapter set on it; this class sets none.
     */
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final AppCompatTextView tertiaryText;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final BindableRecyclerView recyclerView;

    @NonNull
    public final View listDivider;

    /**
     * A second CardView, separate from overviewCard, which holds the summary title, icon, arrow
     * and the summary text rows.
     */
    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final AppCompatTextView summaryTitle;

    @NonNull
    public final AppCompatImageView summaryIcon;

    @NonNull
    public final AppCompatImageView summaryArrow;

    @NonNull
    public final LinearLayout summaryContainer;

    @NonNull
    public final AppCompatTextView summaryPrimary;

    @NonNull
    public final AppCompatTextView summarySecondary;

    @NonNull
    public final Space summarySpacer;

    @NonNull
    public final AppCompatTextView summaryTertiary;

    @NonNull
    public final View summaryDivider;

    @NonNull
    public final AppCompatTextView summaryLabel;

    @NonNull
    public final View summaryFooterDivider;

    @NonNull
    public final AppCompatTextView footerLabel;

    @NonNull
    public final AppCompatTextView footerValue;

    @NonNull
    public final AppCompatTextView footerNote;

    @NonNull
    public final AppCompatTextView footerAction;

    /**
     * mAdapter and mViewModel are the only non-final fields. Nothing here assigns them, so they
     * remain null until set from outside.
     */
    public FastingCardAdapter mAdapter;

    public HealthSyncViewModel mViewModel;

    /**
     * Declared after the adapter and view model, but the constructor takes these calendar views
     * last, after footerAction. Declaration order does not matter; parameter order does.
     */
    @NonNull
    public final View todayButton;

    @NonNull
    public final AppCompatTextView monthTitle;

    @NonNull
    public final LinearLayout weekContainer;

    @NonNull
    public final View calendarLayout;

    @NonNull
    public final View calendarTab;

    /**
     * Seven weekday labels in Sunday-first order, all one type. The constructor expects them in
     * this order, and a misordered call still compiles.
     */
    @NonNull
    public final AppCompatTextView sundayLabel;

    @NonNull
    public final AppCompatTextView mondayLabel;

    @NonNull
    public final AppCompatTextView tuesdayLabel;

    @NonNull
    public final AppCompatTextView wednesdayLabel;

    @NonNull
    public final AppCompatTextView thursdayLabel;

    @NonNull
    public final AppCompatTextView fridayLabel;

    @NonNull
    public final AppCompatTextView saturdayLabel;

    @NonNull
    public final View dateButton;

    /**
     * Takes 47 view parameters, many of them AppCompatTextView or View. A caller that shifts one
     * argument compiles but sends every later view to the wrong field.
     */
    public OverviewBinding(DataBindingComponent bindingComponent, View root, CardView overviewCard, LinearLayout headerContainer, View headerDivider, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView iconView, View iconDivider, ConstraintLayout contentLayout, AppCompatImageView arrowIcon, View topDivider, View bottomDivider, ViewPager2 pager, AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView tertiaryText, View footerDivider, BindableRecyclerView recyclerView, View listDivider, CardView summaryCard, AppCompatTextView summaryTitle, AppCompatImageView summaryIcon, AppCompatImageView summaryArrow, LinearLayout summaryContainer, AppCompatTextView summaryPrimary, AppCompatTextView summarySecondary, Space summarySpacer, AppCompatTextView summaryTertiary, View summaryDivider, AppCompatTextView summaryLabel, View summaryFooterDivider, AppCompatTextView footerLabel, AppCompatTextView footerValue, AppCompatTextView footerNote, AppCompatTextView footerAction, View todayButton, AppCompatTextView monthTitle, LinearLayout weekContainer, View calendarLayout, View calendarTab, AppCompatTextView sundayLabel, AppCompatTextView mondayLabel, AppCompatTextView tuesdayLabel, AppCompatTextView wednesdayLabel, AppCompatTextView thursdayLabel, AppCompatTextView fridayLabel, AppCompatTextView saturdayLabel, View dateButton) {
        // Reserves a single observed local field slot, so only field id 0 can be registered by a
        // subclass.
        super(bindingComponent, root, 1);
        this.overviewCard = overviewCard;
        this.headerContainer = headerContainer;
        this.headerDivider = headerDivider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.iconDivider = iconDivider;
        this.contentLayout = contentLayout;
        this.arrowIcon = arrowIcon;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.pager = pager;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerDivider = footerDivider;
        this.recyclerView = recyclerView;
        this.listDivider = listDivider;
        this.summaryCard = summaryCard;
        this.summaryTitle = summaryTitle;
        this.summaryIcon = summaryIcon;
        this.summaryArrow = summaryArrow;
        this.summaryContainer = summaryContainer;
        this.summaryPrimary = summaryPrimary;
        this.summarySecondary = summarySecondary;
        this.summarySpacer = summarySpacer;
        this.summaryTertiary = summaryTertiary;
        this.summaryDivider = summaryDivider;
        this.summaryLabel = summaryLabel;
        this.summaryFooterDivider = summaryFooterDivider;
        this.footerLabel = footerLabel;
        this.footerValue = footerValue;
        this.footerNote = footerNote;
        this.footerAction = footerAction;
        this.todayButton = todayButton;
        this.monthTitle = monthTitle;
        this.weekContainer = weekContainer;
        this.calendarLayout = calendarLayout;
        this.calendarTab = calendarTab;
        this.sundayLabel = sundayLabel;
        this.mondayLabel = mondayLabel;
        this.tuesdayLabel = tuesdayLabel;
        this.wednesdayLabel = wednesdayLabel;
        this.thursdayLabel = thursdayLabel;
        this.fridayLabel = fridayLabel;
        this.saturdayLabel = saturdayLabel;
        this.dateButton = dateButton;
    }

    /** The card list, as the daily tab's refresh posts on it. */
    public View getContentView() {
        // The list is returned typed as View, so a caller that needs BindableRecyclerView methods
        // has to cast it back.
        return recyclerView;
    }
}
