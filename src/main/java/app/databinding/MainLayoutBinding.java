/*
 * Declares the abstract base for a screen with four bindable lists inside a scroll container. It
 * holds the view references that a concrete binding passes in, plus the five variables it binds: a
 * start-fast view model and four adapters. The views are final and set once in the constructor.
 * The variables are public and non-final, so only they can change after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.articles.ArticleAdapter;
import app.articles.InsightCardAdapter;
import app.fasting.ui2.FastingPlanAdapter;
import app.fasting.viewmodel2.StartFastViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

public abstract class MainLayoutBinding extends ViewDataBinding
{
    /**
     * Nothing in this class reads this field or the four adapter fields below, so any use of them
     * lies with subclasses.
     */
    public StartFastViewModel mViewModel;

    public ArticleAdapter mSecondAdapter;

    public ArticleAdapter mFourthAdapter;

    public FastingPlanAdapter mFirstAdapter;

    public InsightCardAdapter mThirdAdapter;

    /**
     * The four groups are stored in the order they arrive: groupOne to groupFour become
     * savingGroup, editingGroup, emptyGroup and progressGroup.
     */
    @NonNull
    public final Group savingGroup;

    @NonNull
    public final Group editingGroup;

    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final Group progressGroup;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final BindableRecyclerView firstRecycler;

    @NonNull
    public final BindableRecyclerView secondRecycler;

    @NonNull
    public final BindableRecyclerView thirdRecycler;

    @NonNull
    public final BindableRecyclerView fourthRecycler;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final androidx.legacy.widget.Space spacer;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View footerDivider;
    /**
     * Arguments are stored by position, so a subclass must pass the views in exactly this order; a
     * swap of two same-typed views, such as two recyclers, would still compile.
     */
    public MainLayoutBinding(DataBindingComponent bindingComponent, View root,
            Group groupOne, Group groupTwo, Group groupThree, Group groupFour, AppCompatImageView iconView,
            BindableRecyclerView firstRecycler, BindableRecyclerView secondRecycler, BindableRecyclerView thirdRecycler, BindableRecyclerView fourthRecycler,
            NestedScrollView scrollContainer, androidx.legacy.widget.Space headerSpace, View dividerView, AppCompatTextView titleText, View footerDivider)
    {
        // Reserves 10 local slots for observables that a subclass can watch by slot number.
        super(bindingComponent, root, 10);
        this.savingGroup = groupOne;
        this.editingGroup = groupTwo;
        this.emptyGroup = groupThree;
        this.progressGroup = groupFour;
        this.iconView = iconView;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
        this.fourthRecycler = fourthRecycler;
        this.scrollContainer = scrollContainer;
        // The constructor parameter is named headerSpace, but the value ends up in the field named
        // spacer.
        this.spacer = headerSpace;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.footerDivider = footerDivider;
    }
}
