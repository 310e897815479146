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
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView unitText;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final Group groupPrimary;

    @NonNull
    public final Group groupSecondary;

    /**
     * Starts null, and nothing in this class assigns it.
     */
    public PurchaseOfferViewModel mViewModel;

    /**
     * Arguments go to the same-named fields in order. Swapping two AppCompatTextView arguments
     * still compiles but binds the wrong views.
     */
    public ItemFastingSummaryBinding(DataBindingComponent _bindingComponent, View _root,
            ConstraintLayout rootLayout, AppCompatImageView icon, Space spacer,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView valueText, AppCompatTextView labelText, AppCompatTextView unitText,
            AppCompatTextView amountText, AppCompatTextView dateText,
            AppCompatTextView noteText, AppCompatTextView statusText, View dividerTop,
            View dividerBottom, Group groupPrimary, Group groupSecondary) {
        // The third argument is the library's localFieldCount, here 6.
        super(_bindingComponent, _root, 6);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.unitText = unitText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.groupPrimary = groupPrimary;
        this.groupSecondary = groupSecondary;
    }
}
