/*
 * Holds a layout's views (three Groups, three images, three dividers, a Lottie animation, a shadow
 * layout, a ripple button and nine text views) and adds getters that give many of them
 * screen-facing names. Each getter returns one stored field, so two getters can hand out the same
 * view; for example, getPriceText and getLabelFive both return label5. The binding declares no
 * variables and observes no fields, so screens set text, visibility and listeners on the returned
 * views themselves.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import valtaria.weightloss.fastingtracker.yazio.view.PrepiumRippleView;
import valtaria.weightloss.fastingtracker.yazio.view.ShadowLayout;

public abstract class ContentBinding extends ViewDataBinding {
   @NonNull
   public final LottieAnimationView animationView;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final Group group1;
   @NonNull
   public final Group group2;
   @NonNull
   public final Group group3;
   @NonNull
   public final View divider1;
   @NonNull
   public final AppCompatImageView image1;
   @NonNull
   public final AppCompatImageView image2;
   @NonNull
   public final View divider2;
   @NonNull
   public final View divider3;
   @NonNull
   public final ShadowLayout shadowLayout;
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
   public final AppCompatImageView headerImage;
   @NonNull
   public final PrepiumRippleView rippleView;
   @NonNull
   public final AppCompatTextView titleText;
   @NonNull
   public final AppCompatTextView subtitleText;

   /**
    * The contentLayout argument is stored in rootLayout, and every other argument goes to its
    * same-named field. The parameter order puts headerImage, rippleView and the two title texts
    * first, unlike the field declarations, so positional callers must follow this list.
    */
   public ContentBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView headerImage, PrepiumRippleView rippleView, AppCompatTextView titleText, AppCompatTextView subtitleText, ConstraintLayout contentLayout, Group group1, Group group2, Group group3, View divider1, AppCompatImageView image1, AppCompatImageView image2, View divider2, LottieAnimationView animationView, View divider3, ShadowLayout shadowLayout, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5, AppCompatTextView label6, AppCompatTextView label7) {
      super(bindingComponent, root, 0);
      this.rootLayout = contentLayout;
      this.group1 = group1;
      this.group2 = group2;
      this.group3 = group3;
      this.divider1 = divider1;
      this.image1 = image1;
      this.image2 = image2;
      this.divider2 = divider2;
      this.animationView = animationView;
      this.divider3 = divider3;
      this.shadowLayout = shadowLayout;
      this.label1 = label1;
      this.label2 = label2;
      this.label3 = label3;
      this.label4 = label4;
      this.label5 = label5;
      this.label6 = label6;
      this.label7 = label7;
      this.headerImage = headerImage;
      this.rippleView = rippleView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

    // The names the screens read these views by.
    public LottieAnimationView getLottieView() {
        return animationView;
    }

    public AppCompatTextView getGradientTitleText() {
        return titleText;
    }

    public AppCompatTextView getDiscountValueText() {
        return label1;
    }

    public AppCompatTextView getDiscountLabelText() {
        return label2;
    }

    public AppCompatTextView getSecondaryButton() {
        return label3;
    }

    public PrepiumRippleView getRippleButton() {
        return rippleView;
    }

    public AppCompatImageView getDrawButton() {
        // The draw button is image1, while getRotateView returns image2. Swapping these would hand
        // each caller the other image.
        return image1;
    }

    public View getClickArea() {
        // The click area is divider1, a plain View, so callers receive View rather than a button
        // type.
        return divider1;
    }

    public AppCompatTextView getRippleButtonText() {
        return label4;
    }

    public AppCompatTextView getPriceText() {
        // Same view as getLabelFive below, so text set through either getter shows in one place.
        return label5;
    }

    public AppCompatTextView getPerDayPriceText() {
        return label6;
    }

    public Group getDrawGroup() {
        // group1, group2 and group3 back the draw, result and offer getters. Changing a Group's
        // visibility applies to every view it references in the layout.
        return group1;
    }

    public Group getResultGroup() {
        return group2;
    }

    public Group getOfferGroup() {
        return group3;
    }

    public AppCompatImageView getRotateView() {
        return image2;
    }

    public AppCompatTextView getHintView() {
        return label7;
    }

    // GuidePreDrawListener's names: the card-sized view it scales, the price label set below it, and the view above.
    public View getDividerBottom() {
        return divider2;
    }

    public AppCompatTextView getLabelFive() {
        // Alias of getPriceText; both return label5.
        return label5;
    }

    public View getDividerTop() {
        return divider3;
    }
}
