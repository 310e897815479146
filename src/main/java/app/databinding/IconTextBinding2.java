/*
 * Holds the icon and two text views of a list row, and declares setItem, through which a subclass
 * takes the guide item the row shows.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model2.GuideItemItem;

public abstract class IconTextBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;
    /**
     * setItem is abstract, so how the item reaches this field and the views is left to a subclass.
     */
    public GuideItemItem item;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public IconTextBinding2(View root, TextView subtitle, TextView title, AppCompatImageView icon, androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.iconView = icon;
        this.titleText = subtitle;
        this.subtitleText = title;
    }

    public abstract void setItem(GuideItemItem Item);
}
