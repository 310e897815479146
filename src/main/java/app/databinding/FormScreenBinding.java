/*
 * Abstract binding for a form-style screen that holds nineteen view references and an included
 * ItemSelectorBinding. The views include a search EditText, two BindableRecyclerView lists and a
 * CardView. It also has three public variable slots, for a FoodDetailViewModel, a ChartViewData
 * and a FastingViewState, which a concrete subclass binds into the views. The view fields are
 * final and set once in the constructor, while the variable slots are mutable and start null.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.ChartViewData;
import app.ui.adapter.FastingViewState;
import foodsearch.FoodDetailViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

public abstract class FormScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final BindableRecyclerView itemList;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final ItemSelectorBinding headerBinding;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView portionTitle;

  @NonNull
  public final BindableRecyclerView secondList;

  @NonNull
  public final CardView cardView;

  public FoodDetailViewModel stateModel;

  public ChartViewData handler;

  public FastingViewState listener;

  public FormScreenBinding(DataBindingComponent _bindingComponent, View _root,
                              LinearLayout container, ConstraintLayout content, TextView titleText,
                              AppCompatImageView closeIcon, TextView subtitleText, View dividerTop, EditText searchInput,
                              View dividerBottom, BindableRecyclerView itemList, ImageView emptyIcon,
                              LinearLayout searchLayout, TextView footerText, View footerDivider, LinearLayout actionBar,
                              ConstraintLayout panel, ItemSelectorBinding headerBinding, ImageView actionIcon,
                              TextView actionText, BindableRecyclerView secondList, CardView cardView) {
    // A local field count of 13 gives subclasses thirteen observable slots for change tracking.
    super(_bindingComponent, _root, 13);
    this.container = container;
    this.content = content;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.subtitleText = subtitleText;
    this.dividerTop = dividerTop;
    this.searchInput = searchInput;
    this.dividerBottom = dividerBottom;
    this.itemList = itemList;
    this.emptyIcon = emptyIcon;
    this.searchLayout = searchLayout;
    // Three parameters land in differently named fields: footerText goes to unitText, actionBar to
    // detailsLayout and actionText to portionTitle. Keep arguments in step with the parameter
    // list, not the field names.
    this.unitText = footerText;
    this.footerDivider = footerDivider;
    this.detailsLayout = actionBar;
    this.panel = panel;
    // headerBinding is the binding of an included layout, not a View.
    this.headerBinding = headerBinding;
    this.actionIcon = actionIcon;
    this.portionTitle = actionText;
    this.secondList = secondList;
    this.cardView = cardView;
  }

    // The names the screens read these views by.
    public LinearLayout getOptionsLayout() {
        // These getters are aliases, so getOptionsLayout and the searchLayout field refer to the
        // same LinearLayout object.
        return searchLayout;
    }

    public AppCompatImageView getHeaderIcon() {
        return closeIcon;
    }
}
