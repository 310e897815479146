/*
 * Holds the views of a page built around two number pickers, with header, hint, title and footer
 * texts, several divider and separator views, an image, three included child bindings and a scroll
 * container, plus a slot for a sport-detail view model. The constructor stores each argument in
 * the field of the same name and does nothing else. The order of the field declarations differs
 * from the constructor's parameter order, so callers must follow the parameter list when building
 * one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import foodsearch.SportDetailViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

public abstract class NumberPickerPageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final NumberPickerView hourPicker;
    @NonNull
    public final ImageView iconImage;
    /**
     * The three included children are held as bindings rather than views, so their own fields stay
     * reachable through these.
     */
    @NonNull
    public final ImageValueBinding includedCard;
    @NonNull
    public final SummaryItemBinding includedSheet;
    @NonNull
    public final SimpleItemBinding includedButton;
    @NonNull
    public final View firstSeparator;
    @NonNull
    public final NumberPickerView minutePicker;
    /**
     * Not final and not set in the constructor, so it is null until assigned; every other field
     * here is final and marked non-null.
     */
    public SportDetailViewModel viewModel;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final View secondSeparator;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View spacerView;

    public NumberPickerPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, NumberPickerView hourPicker, NumberPickerView minutePicker, AppCompatTextView footerText, View bottomDivider, View footerDivider, ImageValueBinding includedCard, View headerDivider, View firstSeparator, LinearLayout contentLayout, AppCompatTextView headerText, View secondSeparator, AppCompatTextView hintText, ImageView iconImage, SummaryItemBinding includedSheet, AppCompatTextView titleText, View topDivider, NestedScrollView scrollContainer, SimpleItemBinding includedButton, View spacerView) {
        // Reserves fifteen observable local slots in the base class, a count fixed at construction
        // that the base uses to size its tracking of observed fields.
        super(bindingComponent, root, 15);
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.footerText = footerText;
        this.bottomDivider = bottomDivider;
        this.footerDivider = footerDivider;
        this.includedCard = includedCard;
        this.headerDivider = headerDivider;
        this.firstSeparator = firstSeparator;
        this.contentLayout = contentLayout;
        this.headerText = headerText;
        this.secondSeparator = secondSeparator;
        this.hintText = hintText;
        this.iconImage = iconImage;
        this.includedSheet = includedSheet;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.scrollContainer = scrollContainer;
        this.includedButton = includedButton;
        this.spacerView = spacerView;
    }
}
