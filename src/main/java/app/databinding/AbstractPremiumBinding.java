/*
 * Keeps typed references to every view of a premium purchase screen so a data binding subclass can
 * set text, visibility and data on them directly. Two included sub-layouts are held through their
 * own binding classes rather than as plain views. Three mutable fields carry the screen's view
 * model, click handler and list adapter; they start null and nothing in this class assigns them.
 * The constructor copies its arguments into the final fields and passes the root view to
 * ViewDataBinding with room for four observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;

import foodsearch.PremiumViewModel;
import app.ui.adapter.ResultsAdapter;
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;
import valtaria.weightloss.fastingtracker.yazio.view.PremiumBanner;
import valtaria.weightloss.fastingtracker.yazio.view.ShadowLayout;
import valtaria.weightloss.fastingtracker.yazio.view.UnderLineTextView;

public abstract class AbstractPremiumBinding extends ViewDataBinding {

    /**
     * Public, non-final and never set in this class, like the two fields below, so each stays null
     * until assigned from outside; any binding expression that reads them must allow for null.
     */
    public PremiumViewModel mviewModel;
    /**
     * A nested type of PremiumActivity, so this binding class depends on that activity class at
     * compile time.
     */
    public PremiumActivity.ClickHandler clickHandler;
    /**
     * Declared with the concrete ResultsAdapter type, so only that adapter or a subclass of it can
     * be stored here.
     */
    public ResultsAdapter mlistener;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final PremiumBanner premiumBanner;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final ConstraintLayout trialLayout;

    @NonNull
    public final Group monthlyGroup;

    @NonNull
    public final Group yearlyGroup;

    @NonNull
    public final Group lifetimeGroup;

    @NonNull
    public final Group discountGroup;

    /**
     * An included layout: the field is that layout's own binding object, and its views and
     * variables are reached through it rather than through this class.
     */
    @NonNull
    public final FastingSummaryBinding monthlyPlan;

    /**
     * Also an included layout binding, but of a different binding class than monthlyPlan, so the
     * two plan blocks cannot be handled through one shared type.
     */
    @NonNull
    public final AnimationsBinding yearlyPlan;

    /**
     * Filled from the checkIcon constructor argument; the field name and the parameter name
     * differ.
     */
    @NonNull
    public final AppCompatImageView cPremiumCheck;

    @NonNull
    public final LinearLayout benefitsList;

    @NonNull
    public final LottieAnimationView crownAnimation;

    @NonNull
    public final LottieAnimationView sparkleAnimation;

    @NonNull
    public final ConstraintLayout heroLayout;

    /**
     * Filled from the featureList constructor argument.
     */
    @NonNull
    public final BindableRecyclerView rvFeature;

    @NonNull
    public final ShadowLayout shadowContainer;

    @NonNull
    public final Space spaceTop;

    @NonNull
    public final Space spaceBelowBanner;

    @NonNull
    public final Space spaceBelowList;

    @NonNull
    public final Space spaceFooter;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final AppCompatTextView trialText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView originalPriceText;

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final AppCompatTextView ctaText;

    @NonNull
    public final AppCompatTextView termsText;

    @NonNull
    public final AppCompatTextView benefitSubtitle;

    @NonNull
    public final AppCompatTextView badgeText;

    @NonNull
    public final AppCompatTextView footnoteText;

    /**
     * Filled from the restoreLink constructor argument.
     */
    @NonNull
    public final UnderLineTextView tvRestore;

    @NonNull
    public final AppCompatTextView legalText;

    @NonNull
    public final AppCompatTextView supportText;

    @NonNull
    public final AppCompatTextView dismissText;

    /**
     * Typed as a plain View, so only generic View operations such as visibility or background
     * apply without a cast.
     */
    @NonNull
    public final View backgroundOverlay;

    /**
     * Arguments are positional. Many share the AppCompatTextView, Space, Group or ConstraintLayout
     * types, so swapping two of the same type still compiles but wires the wrong view to a field.
     */
    public AbstractPremiumBinding(
            DataBindingComponent bindingComponent, 
            View rootView, 
            AppCompatImageView closeButton, 
            PremiumBanner premiumBanner, 
            AppCompatTextView titleText, 
            ConstraintLayout priceLayout, 
            ConstraintLayout trialLayout, 
            Group monthlyGroup, 
            Group yearlyGroup, 
            Group lifetimeGroup, 
            Group discountGroup, 
            FastingSummaryBinding monthlyPlan, 
            AnimationsBinding yearlyPlan, 
            AppCompatImageView checkIcon, 
            LinearLayout benefitsList, 
            LottieAnimationView crownAnimation, 
            LottieAnimationView sparkleAnimation, 
            ConstraintLayout heroLayout, 
            BindableRecyclerView featureList, 
            ShadowLayout shadowContainer, 
            Space spaceTop, 
            Space spaceBelowBanner, 
            Space spaceBelowList, 
            Space spaceFooter, 
            LinearLayout footerLayout, 
            AppCompatTextView trialText, 
            AppCompatTextView priceText, 
            AppCompatTextView originalPriceText, 
            AppCompatTextView discountText, 
            AppCompatTextView ctaText, 
            AppCompatTextView termsText, 
            AppCompatTextView benefitSubtitle, 
            AppCompatTextView badgeText, 
            AppCompatTextView footnoteText, 
            UnderLineTextView restoreLink, 
            AppCompatTextView legalText, 
            AppCompatTextView supportText, 
            AppCompatTextView dismissText, 
            View backgroundOverlay) {

        // Passes 4 as the local observable field count, the same value the feeding clock binding
        // uses.
        super(bindingComponent, rootView, 4);

        // Plain field copies. @NonNull is only an annotation and nothing here checks it, so a null
        // argument would surface only when a subclass uses that field.
        this.closeButton = closeButton;
        this.premiumBanner = premiumBanner;
        this.titleText = titleText;
        this.priceLayout = priceLayout;
        this.trialLayout = trialLayout;
        this.monthlyGroup = monthlyGroup;
        this.yearlyGroup = yearlyGroup;
        this.lifetimeGroup = lifetimeGroup;
        this.discountGroup = discountGroup;
        this.monthlyPlan = monthlyPlan;
        this.yearlyPlan = yearlyPlan;
        this.cPremiumCheck = checkIcon;
        this.benefitsList = benefitsList;
        this.crownAnimation = crownAnimation;
        this.sparkleAnimation = sparkleAnimation;
        this.heroLayout = heroLayout;
        this.rvFeature = featureList;
        this.shadowContainer = shadowContainer;
        this.spaceTop = spaceTop;
        this.spaceBelowBanner = spaceBelowBanner;
        this.spaceBelowList = spaceBelowList;
        this.spaceFooter = spaceFooter;
        this.footerLayout = footerLayout;
        this.trialText = trialText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.ctaText = ctaText;
        this.termsText = termsText;
        this.benefitSubtitle = benefitSubtitle;
        this.badgeText = badgeText;
        this.footnoteText = footnoteText;
        this.tvRestore = restoreLink;
        this.legalText = legalText;
        this.supportText = supportText;
        this.dismissText = dismissText;
        this.backgroundOverlay = backgroundOverlay;
    }
}
