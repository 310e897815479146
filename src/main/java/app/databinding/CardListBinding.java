/*
 * Holds the views of a card layout with a title, subtitle and value text, two divider views and a
 * RecyclerView, all set once through the constructor. It observes no local fields (count 0) and
 * declares no variables, so callers put data into these views themselves.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding extends ViewDataBinding {

	@NonNull
	public final CardView cardItem;

	@NonNull
	public final View dividerTop;

	@NonNull
	public final View dividerBottom;

	@NonNull
	public final RecyclerView listView;

	@NonNull
	public final AppCompatTextView subtitleText;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final AppCompatTextView valueText;

	/**
	 * Parameter order differs from field order, and callers pass views by position, so reordering
	 * the three same-typed text views would swap them with no compile error.
	 */
	public CardListBinding(
			DataBindingComponent _bindingComponent,
			View _root,
			CardView cardView,
			RecyclerView listView,
			AppCompatTextView titleText,
			AppCompatTextView subtitleText,
			AppCompatTextView valueText,
			View dividerTop,
			View dividerBottom) {
		super(_bindingComponent, _root, 0);
		this.cardItem = cardView;
		this.listView = listView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.valueText = valueText;
		this.dividerTop = dividerTop;
		this.dividerBottom = dividerBottom;
	}

	/** The card, as the history strip's builder (LazyValueResolver kind 1) names it. */
	public CardView getCardView() {
		return cardItem;
	}
}
