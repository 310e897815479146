/*
 * Abstract binding for a summary item whose layout pairs primary and secondary texts and switches
 * between two ConstraintLayout Groups. The constructor's parameter names differ from the fields
 * they fill, so callers must pass views by position; the field names are what the rest of the
 * program reads. The public viewModel field starts null and is not set here.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import foodsearch.PurchaseOfferViewModel;

public abstract class ItemFastingSummaryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final Space spacer;

    @NonNull
    public final AppCompatTextView percentText;

    @NonNull
    public final AppCompatTextView percentTextSecondary;

    @NonNull
    public final AppCompatTextView headlineText;

    @NonNull
    public final AppCompatTextView headlineTextSecondary;

    @NonNull
    public final AppCompatTextView summaryText;

    @NonNull
    public final AppCompatTextView summaryTextSecondary;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatTextView detailTextSecondary;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * A ConstraintLayout Group changes the visibility of all the views it references together.
     */
    @NonNull
    public final Group enabledGroup;

    @NonNull
    public final Group disabledGroup;

    public PurchaseOfferViewModel viewModel;

    public ItemFastingSummaryBinding(DataBindingComponent _bindingComponent, View _root,
            ConstraintLayout rootLayout, AppCompatImageView icon, Space spacer,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView valueText, AppCompatTextView labelText, AppCompatTextView unitText,
            AppCompatTextView amountText, AppCompatTextView dateText,
            AppCompatTextView noteText, AppCompatTextView statusText, View dividerTop,
            View dividerBottom, Group groupPrimary, Group groupSecondary) {
        // Reports six observable local fields to the base class.
        super(_bindingComponent, _root, 6);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.spacer = spacer;
        // Mapping by position: titleText and subtitleText fill percentText and
        // percentTextSecondary, valueText and labelText fill headlineText and
        // headlineTextSecondary, unitText and amountText fill summaryText and
        // summaryTextSecondary, and noteText and statusText fill detailText and
        // detailTextSecondary.
        this.percentText = titleText;
        this.percentTextSecondary = subtitleText;
        this.headlineText = valueText;
        this.headlineTextSecondary = labelText;
        this.summaryText = unitText;
        this.summaryTextSecondary = amountText;
        this.dateText = dateText;
        this.detailText = noteText;
        this.detailTextSecondary = statusText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        // groupPrimary fills enabledGroup and groupSecondary fills disabledGroup.
        this.enabledGroup = groupPrimary;
        this.disabledGroup = groupSecondary;
    }
}
