/*
 * Holds direct references to the views of one layout: four ConstraintLayout cards, a footer
 * LinearLayout, a divider, an icon, a spacer, four Lottie animation views and seven text labels.
 * It declares no binding variables and no expressions, so callers read and drive these views
 * themselves through the public final fields. The constructor passes 0 to ViewDataBinding as the
 * count of observed local fields, so this binding never reacts to observable data on its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract, so an instance comes from a concrete subclass that locates these views in the inflated
 * layout and hands them to the constructor below.
 */
public abstract class AnimationsBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout card1;
   @NonNull
   public final ConstraintLayout card2;
   @NonNull
   public final ConstraintLayout card3;
   @NonNull
   public final ConstraintLayout card4;
   @NonNull
   public final LinearLayout footer;
   @NonNull
   public final View divider;
   @NonNull
   public final ImageView iconImage;
   @NonNull
   public final View spacer;
   @NonNull
   public final LottieAnimationView animation1;
   @NonNull
   public final LottieAnimationView animation2;
   @NonNull
   public final LottieAnimationView animation3;
   @NonNull
   public final LottieAnimationView animation4;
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

   public AnimationsBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout card1, ConstraintLayout card2, ConstraintLayout card3, ConstraintLayout card4, LinearLayout footer, View divider, ImageView iconImage, View spacer, LottieAnimationView animation1, LottieAnimationView animation2, LottieAnimationView animation3, LottieAnimationView animation4, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5, AppCompatTextView label6, AppCompatTextView label7) {
      super(bindingComponent, root, 0);
      this.card1 = card1;
      this.card2 = card2;
      this.card3 = card3;
      this.card4 = card4;
      this.footer = footer;
      this.divider = divider;
      this.iconImage = iconImage;
      this.spacer = spacer;
      this.animation1 = animation1;
      this.animation2 = animation2;
      this.animation3 = animation3;
      this.animation4 = animation4;
      this.label1 = label1;
      this.label2 = label2;
      this.label3 = label3;
      this.label4 = label4;
      this.label5 = label5;
      this.label6 = label6;
      this.label7 = label7;
   }
}
