/*
 * Abstract binding for a card: root and content ConstraintLayouts, a CardView, an icon, three
 * TextViews and two divider views. It also holds a GuideItemItem viewModel set through an abstract
 * setter that a concrete subclass implements. setItem forwards to that setter, and the getters
 * hand out the root, content and card views under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.GuideItemItem;

public abstract class SwitchCardBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final AppCompatImageView iconView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final View dividerView;
  @NonNull
  public final View bottomDividerView;
  /**
   * Public and mutable; assigning it directly skips setViewModel, so whatever a subclass does in
   * that setter does not run.
   */
  public GuideItemItem viewModel;

  public SwitchCardBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, CardView cardView,
      AppCompatImageView iconView, TextView titleText, TextView subtitleText, TextView valueText,
      View dividerView, View bottomDividerView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.dividerView = dividerView;
    this.bottomDividerView = bottomDividerView;
  }

  public abstract void setViewModel(GuideItemItem viewModel);

  // The name the including layouts set the item by.
  public void setItem(GuideItemItem item) {
    // Forwards unchanged, so setItem(x) and setViewModel(x) have the same effect, null included.
    setViewModel(item);
  }

    // The names the screens read these views by.
    public ConstraintLayout getContainer() {
        return rootLayout;
    }

    public ConstraintLayout getContent() {
        return contentLayout;
    }

    /**
     * The click area handed out is the CardView field itself.
     */
    public CardView getClickArea() {
        return cardView;
    }
}
