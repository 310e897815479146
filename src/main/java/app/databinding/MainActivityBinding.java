/*
 * Holds the views of a layout with a content frame, eight LinearLayout tabs, a tab container, a
 * badge, several text views and a progress bar. It also declares the five variables a subclass
 * binds them to, and the superclass is told of one observed field. Views are stored by constructor
 * position. Several field names do not match the parameter names they are filled from, so callers
 * must go by position.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import foodsearch.MealTrackerViewModel;
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity;
import valtaria.weightloss.fastingtracker.yazio.view.MainTabContainerView;

public abstract class MainActivityBinding extends ViewDataBinding {
    /**
     * None of the five variables is assigned in this class; each stays null until set.
     */
    public MainActivity.ViewState viewState;
    public MealTrackerViewModel viewModel;
    public MainActivity.ClickHandler clickHandler;
    // variables 6 and 7 (MainActivity sets them): the tab and step-indicator click targets the bound views report to
    public MainActivity.TabListener tabListener;
    public MainActivity.Navigator navigator;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LinearLayout tabHome;
    @NonNull
    public final LinearLayout tabDiary;
    @NonNull
    public final LinearLayout tabProfile;
    @NonNull
    public final LinearLayout tabStats;
    @NonNull
    public final LinearLayout tabSettings;
    @NonNull
    public final LinearLayout tabWeight;
    @NonNull
    public final LinearLayout tabCalendar;
    @NonNull
    public final LinearLayout tabExtra;
    @NonNull
    public final MainTabContainerView tabContainer;
    @NonNull
    public final AppCompatImageView tabIcon;
    @NonNull
    public final FrameLayout badgeFrame;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final AppCompatTextView titleText2;
    @NonNull
    public final View titleDivider;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView bottomLabel;

    public MainActivityBinding(DataBindingComponent bindingComponent, View view, View dividerTop, View dividerBottom, FrameLayout contentFrame, LinearLayout tabHome, LinearLayout tabDiary, LinearLayout tabStats, LinearLayout tabWeight, LinearLayout tabProfile, LinearLayout tabSettings, LinearLayout tabCalendar, LinearLayout tabMore, MainTabContainerView tabContainer, AppCompatImageView tabIcon, FrameLayout badgeFrame, AppCompatImageView badgeIcon, AppCompatTextView countText, View titleDivider, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView hintText, ProgressBar progressBar, ConstraintLayout rootLayout, AppCompatTextView footerText) {
        // One local field is reserved for observation by the binding framework.
        super(bindingComponent, view, 1);
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.contentFrame = contentFrame;
        this.tabHome = tabHome;
        this.tabDiary = tabDiary;
        // Field tabProfile takes the parameter named tabStats, tabStats takes tabWeight,
        // tabSettings takes tabProfile, and tabWeight takes tabSettings. To find which view a
        // field holds, match the constructor's argument position, not the parameter name.
        this.tabProfile = tabStats;
        this.tabStats = tabWeight;
        this.tabSettings = tabProfile;
        this.tabWeight = tabSettings;
        this.tabCalendar = tabCalendar;
        this.tabExtra = tabMore;
        this.tabContainer = tabContainer;
        this.tabIcon = tabIcon;
        this.badgeFrame = badgeFrame;
        this.badgeIcon = badgeIcon;
        // Here titleText2 takes countText, subtitleText takes titleText, hintText takes
        // subtitleText, footerText takes hintText, and bottomLabel takes footerText. The same
        // position rule applies.
        this.titleText2 = countText;
        this.titleDivider = titleDivider;
        this.subtitleText = titleText;
        this.hintText = subtitleText;
        this.footerText = hintText;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.bottomLabel = footerText;
    }
}
