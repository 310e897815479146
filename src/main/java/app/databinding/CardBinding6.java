/*
 * Holds the views of a card layout that shows one GuideGenePlanItem: five non-null view references
 * fixed at construction, a public model slot, and an abstract setModel that a concrete subclass
 * implements to push the item into the views. The getters are aliases over the same five fields,
 * so several names reach one view. For example, getCardView and getCardContainer both return card,
 * and getSubtitleText and getLabel both return descriptionText.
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

public abstract class CardBinding6 extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView nameText;

    public GuideGenePlanItem model;

    public CardBinding6(DataBindingComponent _bindingComponent, View _root, CardView card,
                           AppCompatImageView icon, AppCompatImageView typeIcon, AppCompatTextView typeName,
                           AppCompatTextView description) {
        // Passes 0 as the observable local field count, so this base tracks no fields for change
        // notifications.
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.icon = icon;
        // Constructor parameters are stored under different field names: typeIcon goes to
        // iconImage, typeName to descriptionText and description to nameText, so callers must pass
        // views in parameter order, not by field name.
        this.iconImage = typeIcon;
        this.descriptionText = typeName;
        this.nameText = description;
    }

    public abstract void setModel(GuideGenePlanItem model);

    // The name the including layouts set the item by.
    public void setItem(GuideGenePlanItem item) {
        // Forwards to the abstract setModel, so only the concrete subclass decides how the item
        // reaches the views.
        setModel(item);
    }

    // The names the screens read these views by.
    public CardView getCardView() {
        return card;
    }

    public AppCompatImageView getBannerImage() {
        return icon;
    }

    public AppCompatImageView getIconView() {
        return iconImage;
    }

    public AppCompatTextView getSubtitleText() {
        return descriptionText;
    }

    public AppCompatTextView getTitleLabel() {
        return nameText;
    }

    public CardView getCardContainer() {
        return card;
    }

    public AppCompatTextView getLabel() {
        return descriptionText;
    }

    public AppCompatImageView getSubLabel() {
        return iconImage;
    }

    public AppCompatTextView getActionLabel() {
        return nameText;
    }

    // GuidePlanFragment's names: the card image (typeIcon) and the description text under the type name.
    public AppCompatImageView getImage() {
        return iconImage;
    }

    public AppCompatTextView getCaption() {
        return nameText;
    }
}
