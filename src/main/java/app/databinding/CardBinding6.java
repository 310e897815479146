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
    public final AppCompatImageView typeIcon;

    @NonNull
    public final AppCompatTextView typeName;

    @NonNull
    public final AppCompatTextView description;

    public GuideGenePlanItem model;

    public CardBinding6(DataBindingComponent _bindingComponent, View _root, CardView card,
                           AppCompatImageView icon, AppCompatImageView typeIcon, AppCompatTextView typeName,
                           AppCompatTextView description) {
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.icon = icon;
        this.typeIcon = typeIcon;
        this.typeName = typeName;
        this.description = description;
    }

    public abstract void setModel(GuideGenePlanItem model);
}
