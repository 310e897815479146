/*
 * Binds a row with two image views and a title. A concrete subclass receives the GuideItemItem to
 * show through the abstract setItem, and getView exposes the row's root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.GuideItemItem;

public abstract class IconRowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconNormal;

    @NonNull
    public final AppCompatImageView iconSmall;

    @NonNull
    public final TextView titleText;

    /**
     * Not final and not assigned here, so it stays null until a subclass's setItem or other code
     * sets it.
     */
    public GuideItemItem item;

    public IconRowBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, AppCompatImageView arrowView, TextView titleText) {
        super(bindingComponent, root, 0);
        // The constructor's iconView becomes iconNormal and arrowView becomes iconSmall.
        this.iconNormal = iconView;
        this.iconSmall = arrowView;
        this.titleText = titleText;
    }

    public abstract void setItem(GuideItemItem guideItemItem);

    // The name the screens read the row's root by.
    public View getView() {
        // Returns the inflated root from getRoot, the same view object on every call.
        return getRoot();
    }
}
