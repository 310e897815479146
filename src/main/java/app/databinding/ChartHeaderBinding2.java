/*
 * Binding base for a layout with a title text and an icon, holding the GuideItemItem it shows;
 * setGuideItem is a second entry point to setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.GuideItemItem;

public abstract class ChartHeaderBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * Nothing in this class assigns it.
     */
    public GuideItemItem model;

    public ChartHeaderBinding2(DataBindingComponent component, View view, AppCompatImageView iconView, TextView titleView) {
        // 0 means this binding tracks no observable fields of its own.
        super(component, view, 0);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setModel(GuideItemItem model);

    // The name the including layouts set the item by.
    public void setGuideItem(GuideItemItem item) {
        // Delegates straight to the abstract setModel, so both names reach the same subclass code.
        setModel(item);
    }
}
