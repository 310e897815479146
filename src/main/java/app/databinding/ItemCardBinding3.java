/*
 * Holds the views of a card item, a CardView with left and right icons and title and subtitle
 * text, plus the GuideGenePlanItem it shows; getters give the views other names for the screens
 * using them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.GuideGenePlanItem;

public abstract class ItemCardBinding3 extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView iconLeft;

    @NonNull
    public final AppCompatImageView iconRight;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Left null by the constructor.
     */
    public GuideGenePlanItem item;

    /**
     * Passes 0 observable local fields, so nothing in this layout is observed directly.
     */
    public ItemCardBinding3(DataBindingComponent bindingComponent, View view, CardView cardView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(bindingComponent, view, 0);
        this.card = cardView;
        this.iconLeft = appCompatImageView;
        this.iconRight = appCompatImageView3;
        this.titleText = appCompatTextView2;
        this.subtitleText = appCompatTextView3;
    }

    /**
     * Abstract, so each concrete binding of this layout decides how the item reaches the views.
     */
    public abstract void setItem(GuideGenePlanItem item);

    // The names the screens read these views by.
    public CardView getCardContainer() {
        return card;
    }

    public AppCompatImageView getIcon() {
        return iconLeft;
    }

    public AppCompatTextView getLabel() {
        return titleText;
    }

    // GuideAltFragment sets the right icon's image under this name.
    public AppCompatImageView getSubLabel() {
        return iconRight;
    }

    /**
     * Returns subtitleText, while getLabel returns titleText.
     */
    public AppCompatTextView getActionLabel() {
        return subtitleText;
    }
}
