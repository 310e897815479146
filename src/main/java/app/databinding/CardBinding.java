/*
 * Holds references to a card's views: the card itself, two icons, a divider, a separator, a value
 * text and a chevron. The class is abstract, so a subclass supplies the views through the
 * constructor and does the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class CardBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actionIcon;
    @NonNull
    public final View separator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView chevron;

    /**
     * Arguments are stored by position in the matching fields. Three of them are
     * AppCompatImageView and two are plain View, so swapping two of them still compiles but binds
     * the wrong view.
     */
    public CardBinding(DataBindingComponent _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.cardview.widget.CardView card
        , View divider
        , androidx.appcompat.widget.AppCompatImageView actionIcon
        , View separator
        , androidx.appcompat.widget.AppCompatTextView valueText
        , androidx.appcompat.widget.AppCompatImageView chevron
    ) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked, so no listener
        // slots are allocated.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.card = card;
        this.divider = divider;
        this.actionIcon = actionIcon;
        this.separator = separator;
        this.valueText = valueText;
        this.chevron = chevron;
    }

}
