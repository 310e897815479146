/*
 * Declares the views of a screen with a logo, a title, a feature list, price texts, and buy,
 * restore and close controls. Three mutable references sit beside the final view fields for
 * subclasses to use when binding: a click listener, a results adapter and an item view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class PremiumBinding3 extends androidx.databinding.ViewDataBinding {

    /**
     * Not final and not prefixed like the view fields; each stays null until assigned.
     */
    public valtaria.weightloss.fastingtracker.yazio.iap.PremiumFreeActivity.ItemClickListener activity;
    public app.ui.adapter.ResultsAdapter presenter;
    public foodsearch.ItemActionViewModel viewModel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * A ConstraintLayout Group, which changes the visibility of the views it references as one
     * set.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group contentGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeImage;
    @NonNull
    public final android.widget.LinearLayout benefitsLayout;
    /**
     * Only stored; nothing here sets its contents.
     */
    @NonNull
    public final valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView featureList;
    /**
     * The Space from androidx.legacy, not android.widget.Space.
     */
    @NonNull
    public final androidx.legacy.widget.Space spacer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView periodText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    @NonNull
    public final valtaria.weightloss.fastingtracker.yazio.view.UnderLineTextView restoreText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView termsText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView buyText;

    /**
     * Parameters map to fields by position, and the many AppCompatTextView ones can be swapped
     * without a compile error.
     */
    public PremiumBinding3(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
        androidx.appcompat.widget.AppCompatImageView logoImage,
        androidx.appcompat.widget.AppCompatTextView titleText,
        androidx.constraintlayout.widget.ConstraintLayout contentLayout,
        androidx.constraintlayout.widget.Group contentGroup,
        androidx.appcompat.widget.AppCompatImageView closeImage,
        android.widget.LinearLayout benefitsLayout,
        valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView featureList,
        androidx.legacy.widget.Space spacer, androidx.appcompat.widget.AppCompatTextView priceText,
        androidx.appcompat.widget.AppCompatTextView periodText,
        androidx.appcompat.widget.AppCompatTextView hintText,
        valtaria.weightloss.fastingtracker.yazio.view.UnderLineTextView restoreText,
        androidx.appcompat.widget.AppCompatTextView termsText,
        androidx.appcompat.widget.AppCompatTextView buyText) {
        // Reserves two local field ids for observables a subclass watches.
        super(_bindingComponent, _root, 2);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.contentGroup = contentGroup;
        this.closeImage = closeImage;
        this.benefitsLayout = benefitsLayout;
        this.featureList = featureList;
        this.spacer = spacer;
        this.priceText = priceText;
        this.periodText = periodText;
        this.hintText = hintText;
        this.restoreText = restoreText;
        this.termsText = termsText;
        this.buyText = buyText;
    }

}
