/*
 * Holds the 26 views of one layout as final public fields: text views, images, three Lottie
 * animations, two ShadowLayout cards and a Space. Callers reach the views through these fields
 * without looking them up. A subclass hands in every view through the constructor, which stores
 * each one once. The getters then expose the same instances under a second set of names. The base
 * constructor is told to track zero local observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;

import valtaria.weightloss.fastingtracker.yazio.view.ShadowLayout;

public abstract class FastingSummaryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView caption;
    @NonNull
    public final AppCompatImageView iconStart;
    @NonNull
    public final AppCompatImageView iconMiddle;
    @NonNull
    public final AppCompatImageView iconEnd;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView unitText;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final LottieAnimationView startAnimation;
    @NonNull
    public final LottieAnimationView midAnimation;
    @NonNull
    public final LottieAnimationView pulseAnimation;
    @NonNull
    public final ShadowLayout startCard;
    @NonNull
    public final ShadowLayout endCard;
    @NonNull
    public final Space spacer;
    @NonNull
    public final AppCompatTextView label1;
    @NonNull
    public final AppCompatTextView label2;
    @NonNull
    public final AppCompatTextView label3;
    @NonNull
    public final AppCompatTextView label4;
    @NonNull
    public final AppCompatTextView label5;
    @NonNull
    public final AppCompatTextView label6;
    @NonNull
    public final AppCompatTextView label7;
    @NonNull
    public final AppCompatTextView label8;
    @NonNull
    public final AppCompatTextView label9;
    @NonNull
    public final AppCompatTextView label10;
    @NonNull
    public final AppCompatTextView label11;

    public FastingSummaryBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView caption,
            AppCompatImageView iconStart, AppCompatImageView iconMiddle,
            AppCompatImageView iconEnd, AppCompatTextView valueText, AppCompatTextView unitText,
            AppCompatImageView badgeIcon, LottieAnimationView startAnimation,
            LottieAnimationView midAnimation, LottieAnimationView pulseAnimation,
            ShadowLayout startCard, ShadowLayout endCard, Space spacer, AppCompatTextView label1,
            AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4,
            AppCompatTextView label5, AppCompatTextView label6, AppCompatTextView label7,
            AppCompatTextView label8, AppCompatTextView label9, AppCompatTextView label10,
            AppCompatTextView label11) {
        // The third argument tells ViewDataBinding how many local observable fields to track; 0
        // means none.
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.iconStart = iconStart;
        this.iconMiddle = iconMiddle;
        this.iconEnd = iconEnd;
        this.valueText = valueText;
        this.unitText = unitText;
        this.badgeIcon = badgeIcon;
        this.startAnimation = startAnimation;
        this.midAnimation = midAnimation;
        this.pulseAnimation = pulseAnimation;
        this.startCard = startCard;
        this.endCard = endCard;
        this.spacer = spacer;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
    }

    // The names the screens read these views by.
    public AppCompatImageView getDashSocial() {
        // Each getter returns its stored field as is, with no copy and no null check, so it
        // returns exactly the view the constructor received.
        return badgeIcon;
    }

    public LottieAnimationView getGiftAnimation() {
        return startAnimation;
    }

    public LottieAnimationView getOpenAnimation() {
        return midAnimation;
    }

    public LottieAnimationView getConfettiAnimation() {
        return pulseAnimation;
    }

    public AppCompatImageView getGiftBox() {
        return iconStart;
    }

    public AppCompatImageView getLightBurst() {
        return iconMiddle;
    }

    /**
     * The three image getters map iconStart, iconMiddle and iconEnd in that order; a getter's name
     * says nothing about where its view sits in the layout.
     */
    public AppCompatImageView getCouponImage() {
        return iconEnd;
    }

    public ShadowLayout getCouponCard() {
        return startCard;
    }

    public ShadowLayout getDimBackground() {
        return endCard;
    }

    /**
     * A Space takes up layout room but draws nothing, so this getter is useful only for reading or
     * changing its size.
     */
    public Space getTopSpace() {
        return spacer;
    }

    public AppCompatTextView getTitleText() {
        return title;
    }

    public AppCompatTextView getSubtitleText() {
        return subtitle;
    }

    public AppCompatTextView getOfferLabel() {
        return caption;
    }

    public AppCompatTextView getDiscountText() {
        return valueText;
    }

    public AppCompatTextView getExtraText() {
        return unitText;
    }

    /**
     * The getters from here on are the only place where each numbered label gets a second name.
     * Reordering the labels in the constructor changes what every one of these getters returns.
     */
    public AppCompatTextView getPriceRevealText() {
        return label1;
    }

    public AppCompatTextView getPriceRevealSubText() {
        return label2;
    }

    public AppCompatTextView getPriceDetailText() {
        return label3;
    }

    public AppCompatTextView getPricePerDayText() {
        return label4;
    }

    public AppCompatTextView getTimerLabel() {
        return label5;
    }

    public AppCompatTextView getHourText() {
        return label6;
    }

    public AppCompatTextView getMinuteText() {
        return label7;
    }

    public AppCompatTextView getSecondText() {
        return label8;
    }

    public AppCompatTextView getTimerSeparator() {
        return label9;
    }

    public AppCompatTextView getClaimButton() {
        return label10;
    }

    public AppCompatTextView getRetryButton() {
        return label11;
    }

    /**
     * Returns the same badgeIcon view as getDashSocial, so both names lead to one view and a
     * change made through either is seen through the other.
     */
    public AppCompatImageView getLaterButton() {
        return badgeIcon;
    }
}
