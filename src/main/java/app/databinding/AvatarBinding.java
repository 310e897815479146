/*
 * Abstract data-binding base that keeps final references to a root ConstraintLayout, two
 * ImageViews, a badge image, a Space and three text views, so callers can read each view from a
 * public field. It declares no binding variables or setters. Any rebinding logic has to come from
 * a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  
  @NonNull
  public final ImageView leftIcon;
  
  @NonNull
  public final ImageView rightIcon;
  
  @NonNull
  public final AppCompatImageView badgeIcon;
  
  @NonNull
  public final Space spacer;
  
  @NonNull
  public final AppCompatTextView subtitleView;
  
  @NonNull
  public final AppCompatTextView titleView;
  
  @NonNull
  public final AppCompatTextView footerView;
  
  /**
   * Arguments must come in this order: root, left icon, right icon, badge, spacer, then subtitle,
   * title and footer. The first text argument goes to subtitleView and the second to titleView, so
   * swapping them silently swaps the two texts.
   */
  public AvatarBinding(DataBindingComponent paramDataBindingComponent, View paramView, ConstraintLayout paramConstraintLayout, ImageView paramImageView1, ImageView paramImageView2, AppCompatImageView paramAppCompatImageView, Space paramSpace, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3) {
    // The third argument 0 tells ViewDataBinding that no observable local fields are tracked for
    // this binding.
    super(paramDataBindingComponent, paramView, 0);
    this.rootLayout = paramConstraintLayout;
    this.leftIcon = paramImageView1;
    this.rightIcon = paramImageView2;
    this.badgeIcon = paramAppCompatImageView;
    this.spacer = paramSpace;
    this.subtitleView = paramAppCompatTextView1;
    this.titleView = paramAppCompatTextView2;
    this.footerView = paramAppCompatTextView3;
  }
}
