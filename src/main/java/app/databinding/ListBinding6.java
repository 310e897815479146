/*
 * Abstract base for a list screen binding. It keeps the views a subclass passes in as final
 * fields, alongside a public PremiumViewModel and ResultsAdapter that start null. It also offers
 * getters under other names. Each getter returns an existing field, so getHourText and labelText,
 * for example, are the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.ui.adapter.ResultsAdapter;
import foodsearch.PremiumViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

public abstract class ListBinding6 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView trailingIcon;
    @NonNull
    public final BindableRecyclerView recyclerView;
    @NonNull
    public final Space spacer4;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final LinearLayout footerBar;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final Space spacer1;
    @NonNull
    public final Space spacer2;
    @NonNull
    public final Space spacer3;
    @NonNull
    public final FastingSummaryBinding emptyState;
    @NonNull
    public final SpacedFooterBinding titleLayout;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final LinearLayout actionBar;
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final Space spacer5;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final Space spacer6;
    @NonNull
    public final AppCompatTextView titleText;
    public PremiumViewModel viewModel;
    public ResultsAdapter adapter;

    public ListBinding6(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, Group group, Group group2, FastingSummaryBinding fastingSummaryBinding, SpacedFooterBinding spacedFooterBinding, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, BindableRecyclerView bindableRecyclerView, Space space, Space space2, Space space3, Space space4, Space space5, Space space6, LinearLayout linearLayout2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, View view2) {
        // Reserves 3 local field slots in the base binding.
        super(bindingComponent, view, 3);
        // Parameters arrive in a different order from the field declarations: leading icon and
        // title first, then root, the two groups, the two includes, trailing icon, action bar,
        // list, the six spacers, footer bar, six text views and the divider. A subclass must pass
        // them in exactly this order, since neighbours often share a type and a swap would still
        // compile.
        this.leadingIcon = appCompatImageView;
        this.titleText = appCompatTextView;
        this.root = constraintLayout;
        this.contentGroup = group;
        this.emptyGroup = group2;
        this.emptyState = fastingSummaryBinding;
        this.titleLayout = spacedFooterBinding;
        this.trailingIcon = appCompatImageView2;
        this.actionBar = linearLayout;
        this.recyclerView = bindableRecyclerView;
        this.spacer1 = space;
        this.spacer2 = space2;
        this.spacer3 = space3;
        this.spacer4 = space4;
        this.spacer5 = space5;
        this.spacer6 = space6;
        this.footerBar = linearLayout2;
        this.subtitleText = appCompatTextView2;
        this.valueText = appCompatTextView3;
        this.labelText = appCompatTextView4;
        this.hintText = appCompatTextView5;
        this.captionText = appCompatTextView6;
        this.detailText = appCompatTextView7;
        this.divider = view2;
    }

    // The names the screens read these views by.
    public ConstraintLayout getHeader() {
        // getHeader returns the whole root ConstraintLayout, the third constructor argument.
        return root;
    }

    public BindableRecyclerView getProductList() {
        // The list is the tenth constructor argument.
        return recyclerView;
    }

    public AppCompatTextView getPriceText() {
        // The price text is the second of the six text views passed after the footer bar.
        return valueText;
    }

    public AppCompatTextView getHourText() {
        // The hour text is the third of those six text views.
        return labelText;
    }

    public AppCompatTextView getMinuteText() {
        // The minute text is the sixth of those six text views.
        return detailText;
    }

    public AppCompatTextView getSecondText() {
        // The second text is the fifth of those six text views.
        return captionText;
    }

    public AppCompatTextView getBottomText() {
        // The bottom text is the first of those six text views.
        return subtitleText;
    }

    public LinearLayout getContinueButton() {
        // The continue button is the LinearLayout passed after the spacers, not the one passed
        // before the list.
        return footerBar;
    }

    public Group getDealGroup() {
        // The deal group is the first Group argument and the normal group the second.
        return contentGroup;
    }

    public Group getNormalGroup() {
        return emptyGroup;
    }
}
