/*
 * Exposes the views of a card: a header (title, subtitle and icon), a RecyclerView inside a
 * NestedScrollView, a footer text and a divider. It declares no variables, so the code that
 * inflates it fills these views through the fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding3 extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView footer;

  @NonNull
  public final View divider;

  public CardListBinding3(DataBindingComponent component, View root,
      CardView card, AppCompatTextView title, AppCompatTextView subtitle,
      AppCompatImageView icon, NestedScrollView scrollView, RecyclerView recyclerView,
      AppCompatTextView footer, View divider) {
    // The 0 reserves no observed field slots; each view reference is stored once here and stays
    // fixed for the binding's life.
    super(component, root, 0);
    this.card = card;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.footer = footer;
    this.divider = divider;
  }

}
