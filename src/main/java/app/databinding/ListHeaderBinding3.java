/*
 * Holds the views of a list layout with header, body and footer parts: two images, ten text views,
 * three constraint layouts, two linear layouts, seven Space views, a custom recycler view and one
 * included binding. The constructor only stores what a subclass passes. Two public mutable fields,
 * typed ResultsAdapter and PremiumViewModel, start null for outside code to assign.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import foodsearch.PremiumViewModel;
import app.ui.adapter.ResultsAdapter;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

public abstract class ListHeaderBinding3 extends ViewDataBinding
{
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView unitText;
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView goalText;
    @NonNull
    public final AppCompatTextView footnoteText;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final LinearLayout itemsLayout;
    @NonNull
    public final LinearLayout footerItems;
    /**
     * Space views from the androidx legacy widget package take up room in the layout and draw
     * nothing.
     */
    @NonNull
    public final Space spaceLeft;
    @NonNull
    public final Space spaceRight;
    @NonNull
    public final Space spaceMiddle;
    @NonNull
    public final Space spaceStart;
    @NonNull
    public final Space spaceEnd;
    @NonNull
    public final Space spaceTop;
    @NonNull
    public final Space spaceBottom;
    /**
     * The app's recycler view type; the binding holds it but sets no adapter, leaving that to
     * whoever owns the binding.
     */
    @NonNull
    public final BindableRecyclerView recyclerView;
    @NonNull
    public final FastingSummaryBinding toolbarBinding;
    /**
     * Holds a ResultsAdapter and is null until assigned.
     */
    public ResultsAdapter headerViewModel;
    /**
     * Holds a PremiumViewModel and is null until assigned.
     */
    public PremiumViewModel itemViewModel;
    
    /**
     * Argument order: backImage, titleText and the three constraint layouts come first, then the
     * included FastingSummaryBinding, iconImage, itemsLayout and recyclerView. Next come the
     * spaces in top, middle, left, right, start, end, bottom order, then footerItems, and last the
     * nine remaining text views. Misordering same-typed neighbours such as the Space and
     * AppCompatTextView runs swaps them silently.
     */
    public ListHeaderBinding3(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageView backImage, final AppCompatTextView titleText, final ConstraintLayout headerLayout, final ConstraintLayout bodyLayout, final ConstraintLayout footerLayout, final FastingSummaryBinding toolbarBinding, final AppCompatImageView iconImage, final LinearLayout itemsLayout, final BindableRecyclerView recyclerView, final Space spaceTop, final Space spaceMiddle, final Space spaceLeft, final Space spaceRight, final Space spaceStart, final Space spaceEnd, final Space spaceBottom, final LinearLayout footerItems, final AppCompatTextView valueText, final AppCompatTextView unitText, final AppCompatTextView captionText, final AppCompatTextView hintText, final AppCompatTextView subtitleText, final AppCompatTextView detailText, final AppCompatTextView amountText, final AppCompatTextView goalText, final AppCompatTextView footnoteText) {
        // Two observed-field slots are reserved in the base class.
        super(dataBindingComponent, view, 2);
        this.backImage = backImage;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.toolbarBinding = toolbarBinding;
        this.iconImage = iconImage;
        this.itemsLayout = itemsLayout;
        this.recyclerView = recyclerView;
        this.spaceTop = spaceTop;
        this.spaceMiddle = spaceMiddle;
        this.spaceLeft = spaceLeft;
        this.spaceRight = spaceRight;
        this.spaceStart = spaceStart;
        this.spaceEnd = spaceEnd;
        this.spaceBottom = spaceBottom;
        this.footerItems = footerItems;
        this.valueText = valueText;
        this.unitText = unitText;
        this.captionText = captionText;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.amountText = amountText;
        this.goalText = goalText;
        this.footnoteText = footnoteText;
    }
}
