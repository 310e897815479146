/*
 * Base binding for a card layout with four images and three text views, shown for a
 * GuideGenePlanItem. It declares no observed fields (count 0) and leaves storing the item to
 * subclasses through setViewModel. setItem is a second entry point that forwards to setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.GuideGenePlanItem;

public abstract class MealCardBinding extends ViewDataBinding {

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final ImageView photo;

  /**
   * Not final, so a subclass can assign it when an item is set.
   */
  public GuideGenePlanItem viewModel;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  public MealCardBinding(DataBindingComponent _bindingComponent, View _root,
      CardView card, AppCompatImageView iconImage, AppCompatImageView badgeImage,
      AppCompatImageView arrowImage, ImageView photo, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.arrowImage = arrowImage;
    this.photo = photo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  /**
   * Each subclass decides how the item is stored and when the views are rebound.
   */
  public abstract void setViewModel(GuideGenePlanItem viewModel);

  // The name the including layouts set the item by.
  public void setItem(GuideGenePlanItem item) {
    // Forwards the item unchanged, so both setters behave the same.
    setViewModel(item);
  }
}
