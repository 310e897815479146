/*
 * Holds the views of an animated header (a background view, a Lottie animation, an icon, a title
 * and a subtitle) together with a nullable GuideGenePlanItem variable. Concrete subclasses
 * implement setAnimation, and setItem forwards to it, so both names set the same variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.model2.GuideGenePlanItem;

public abstract class AnimatedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @Nullable
  public GuideGenePlanItem animation;

  public AnimatedHeaderBinding(DataBindingComponent component, View root,
      View background, LottieAnimationView animationView, AppCompatImageView icon,
      AppCompatTextView title, AppCompatTextView subtitle) {
    // Passing 0 reserves no observed field slots, so nothing in this binding is tracked through
    // onFieldChange.
    super(component, root, 0);
    this.background = background;
    this.animationView = animationView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setAnimation(@Nullable GuideGenePlanItem animation);

  // The name the including layouts set the item by.
  public void setItem(GuideGenePlanItem item) {
    setAnimation(item);
  }
}
