/*
 * Holds the views of a scrolling dashboard of titled list sections: plain recycler views with
 * their header texts, one bindable recycler view, a badge image, dividers, a spacer and a nested
 * scroll container, plus slots for an insight adapter and a diary-filter view model. The
 * constructor copies each argument into its final field, and the getters below map section names
 * onto those fields. Several getters return the same object, so a change made through one name is
 * seen through the other. Field names do not say which section a view belongs to; the getters are
 * the map.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.articles.FastingInsightAdapter;
import app.fasting.viewmodel2.DiaryFilterViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

public abstract class RecyclerDashboardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final RecyclerView bottomList;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView fifthList;
    @NonNull
    public final AppCompatTextView eighthHeader;
    /**
     * The one bindable recycler view, typed so BindableRecyclerView members are reachable without
     * a cast.
     */
    @NonNull
    public final BindableRecyclerView mainList;
    @NonNull
    public final AppCompatTextView firstHeader;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView fourthList;
    @NonNull
    public final AppCompatTextView ninthHeader;
    /**
     * Not final and left null by the constructor, as is detailViewModel; both stay null until
     * assigned.
     */
    public FastingInsightAdapter viewModel;
    public DiaryFilterViewModel detailViewModel;
    @NonNull
    public final RecyclerView sixthList;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final AppCompatTextView seventhHeader;
    @NonNull
    public final AppCompatTextView tenthHeader;
    @NonNull
    public final AppCompatTextView secondHeader;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final Space spacer;
    @NonNull
    public final AppCompatTextView sixthHeader;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final AppCompatTextView thirdHeader;
    @NonNull
    public final AppCompatTextView thirteenthHeader;
    @NonNull
    public final AppCompatTextView twelfthHeader;
    @NonNull
    public final AppCompatTextView fifthHeader;
    @NonNull
    public final AppCompatTextView fourthHeader;

    public RecyclerDashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatTextView firstHeader, RecyclerView firstList, AppCompatTextView secondHeader, RecyclerView secondList, AppCompatTextView thirdHeader, AppCompatTextView fourthHeader, RecyclerView thirdList, AppCompatTextView fifthHeader, AppCompatTextView sixthHeader, AppCompatImageView badgeIcon, AppCompatTextView seventhHeader, RecyclerView fourthList, AppCompatTextView eighthHeader, AppCompatTextView ninthHeader, RecyclerView fifthList, AppCompatTextView tenthHeader, AppCompatTextView eleventhHeader, AppCompatTextView twelfthHeader, RecyclerView sixthList, AppCompatTextView thirteenthHeader, BindableRecyclerView mainList, NestedScrollView scrollContainer, View divider, Space spacer, View bottomDivider, RecyclerView bottomList, AppCompatTextView footerTitle, AppCompatTextView footerNote) {
        // Reserves one observable local slot; the constructor then fills all twenty-eight view
        // fields in parameter order, including the three declared after it.
        super(bindingComponent, root, 1);
        this.firstHeader = firstHeader;
        this.firstList = firstList;
        this.secondHeader = secondHeader;
        this.secondList = secondList;
        this.thirdHeader = thirdHeader;
        this.fourthHeader = fourthHeader;
        this.thirdList = thirdList;
        this.fifthHeader = fifthHeader;
        this.sixthHeader = sixthHeader;
        this.badgeIcon = badgeIcon;
        this.seventhHeader = seventhHeader;
        this.fourthList = fourthList;
        this.eighthHeader = eighthHeader;
        this.ninthHeader = ninthHeader;
        this.fifthList = fifthList;
        this.tenthHeader = tenthHeader;
        this.eleventhHeader = eleventhHeader;
        this.twelfthHeader = twelfthHeader;
        this.sixthList = sixthList;
        this.thirteenthHeader = thirteenthHeader;
        this.mainList = mainList;
        this.scrollContainer = scrollContainer;
        this.divider = divider;
        this.spacer = spacer;
        this.bottomDivider = bottomDivider;
        this.bottomList = bottomList;
        this.footerTitle = footerTitle;
        this.footerNote = footerNote;
    }

    /**
     * Declared after the constructor but still final, so the constructor's assignments above are
     * what set them; Java allows this field order.
     */
    @NonNull
    public final AppCompatTextView footerTitle;
    @NonNull
    public final AppCompatTextView footerNote;
    @NonNull
    public final AppCompatTextView eleventhHeader;

    // The names the screens read these views by. mapBindings gives the id'd views their layout order
    // (bindings[2..37]); each section there is title, "more", list (FastingHistoryBinding2). The top
    // section's title (index 9) is never read, so its field is gone; the styled footer text is also
    // the feedback link.
    public Space getStatusBarSpacer() {
        // The status-bar spacer, header recycler and close button stand apart from the titled
        // sections and have one getter each.
        return spacer;
    }

    public RecyclerView getHeaderRecycler() {
        return sixthList;
    }

    public AppCompatImageView getHeaderCloseButton() {
        return badgeIcon;
    }

    // the bound list: the binding hands it the view model's categories (FastingInsightAdapter's items)
    public BindableRecyclerView getTopRecycler() {
        return mainList;
    }

    public AppCompatTextView getTopSeeAll() {
        return thirteenthHeader;
    }

    public AppCompatTextView getPopularTitle() {
        return tenthHeader;
    }

    /**
     * getPopularSeeAll and getPopularMore return one view, seventhHeader; the Featured, Recent,
     * Favorite, Newest and Trending groups below pair the same way, each giving SeeAll and More
     * one header, and Recycler and List one list.
     */
    public AppCompatTextView getPopularSeeAll() {
        return seventhHeader;
    }

    public AppCompatTextView getPopularMore() {
        return seventhHeader;
    }

    public RecyclerView getPopularRecycler() {
        return fifthList;
    }

    public RecyclerView getPopularList() {
        return fifthList;
    }

    public AppCompatTextView getFeaturedTitle() {
        // Featured's title is secondHeader while its see-all is firstHeader, so a field's number
        // does not track a section's order; go by these getters when locating a section's views.
        return secondHeader;
    }

    public AppCompatTextView getFeaturedSeeAll() {
        return firstHeader;
    }

    public AppCompatTextView getFeaturedMore() {
        return firstHeader;
    }

    public RecyclerView getFeaturedRecycler() {
        return firstList;
    }

    public RecyclerView getFeaturedList() {
        return firstList;
    }

    public AppCompatTextView getRecentTitle() {
        return fifthHeader;
    }

    public AppCompatTextView getRecentSeeAll() {
        return sixthHeader;
    }

    public AppCompatTextView getRecentMore() {
        return sixthHeader;
    }

    public RecyclerView getRecentRecycler() {
        return thirdList;
    }

    public RecyclerView getRecentList() {
        return thirdList;
    }

    public AppCompatTextView getFavoriteTitle() {
        // Favorite is built from the last three constructor arguments: bottomList, footerTitle and
        // footerNote.
        return footerTitle;
    }

    public AppCompatTextView getFavoriteSeeAll() {
        return footerNote;
    }

    public AppCompatTextView getFavoriteMore() {
        return footerNote;
    }

    public RecyclerView getFavoriteRecycler() {
        return bottomList;
    }

    public RecyclerView getFavoriteList() {
        return bottomList;
    }

    public AppCompatTextView getNewestTitle() {
        return thirdHeader;
    }

    public AppCompatTextView getNewestSeeAll() {
        return fourthHeader;
    }

    public AppCompatTextView getNewestMore() {
        return fourthHeader;
    }

    public RecyclerView getNewestRecycler() {
        return secondList;
    }

    public RecyclerView getNewestList() {
        return secondList;
    }

    public AppCompatTextView getTrendingTitle() {
        return eighthHeader;
    }

    public AppCompatTextView getTrendingSeeAll() {
        return ninthHeader;
    }

    public AppCompatTextView getTrendingMore() {
        return ninthHeader;
    }

    public RecyclerView getTrendingRecycler() {
        return fourthList;
    }

    public RecyclerView getTrendingList() {
        return fourthList;
    }

    public AppCompatTextView getRetryButton() {
        // The retry button is typed as a text view, so only text-view members are reachable
        // through it without a cast.
        return twelfthHeader;
    }

    public AppCompatTextView getFeedback() {
        return eleventhHeader;
    }

    public AppCompatTextView getFooterText() {
        return eleventhHeader;
    }

    public NestedScrollView getScrollView() {
        return scrollContainer;
    }
}
