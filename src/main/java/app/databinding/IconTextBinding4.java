/*
 * Holds the row's views and its nullable ImageTextItem for a subclass to bind; the item stays null
 * until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import items.ImageTextItem;

/**
 * A food row: icon, label, value and an included badge (layout 2131558675), bound to one
 * {@link ImageTextItem}.
 */
public abstract class IconTextBinding4 extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final ImageValueBinding includeBadge;

    @NonNull
    public final TextView valueText;

    @Nullable
    public ImageTextItem itemModel;

    public IconTextBinding4(DataBindingComponent bindingComponent, View root, ImageView iconView,
            TextView labelView, ImageValueBinding includeBadge, TextView valueText) {
        // Leaves room for one observed local field.
        super(bindingComponent, root, 1);
        this.iconView = iconView;
        this.labelView = labelView;
        this.includeBadge = includeBadge;
        // Marks the badge as a contained binding before the subclass runs, so the badge's rebinds
        // go through this row.
        setContainedBinding(includeBadge);
        this.valueText = valueText;
    }
}
