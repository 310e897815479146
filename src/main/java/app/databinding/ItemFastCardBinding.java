/*
 * Abstract binding for a card item with two icons, an image and two texts; subclasses store the
 * views and implement bindState to apply a GuideGenePlanItem. setItem forwards to bindState, so
 * both names reach the same code.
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

public abstract class ItemFastCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView iconPrimary;

    @NonNull
    public final AppCompatImageView iconSecondary;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * The constructor leaves it null and neither method of this class writes it; any value comes
     * from a subclass.
     */
    public GuideGenePlanItem state;

    public ItemFastCardBinding(DataBindingComponent _bindingComponent, View _root,
            CardView card, AppCompatImageView iconPrimary, AppCompatImageView iconSecondary,
            ImageView imageView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Implementations get the item from setItem or a direct call, and setItem passes null through
     * unchanged.
     */
    public abstract void bindState(GuideGenePlanItem state);

    // The name the including layouts set the item by.
    public void setItem(GuideGenePlanItem item) {
        bindState(item);
    }
}
