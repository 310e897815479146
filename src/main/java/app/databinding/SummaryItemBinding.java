/*
 * Declares the shared views and abstract variable setters of a summary row binding. Three concrete
 * setters forward to setCount or setEnabled under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class SummaryItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrowView;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView labelText;
    public Integer mCount;
    public Integer mColor;
    public String mTitle;
    public Boolean mEnabled;
    public String mSubtitle;
    @NonNull
    public final TextView valueText;

    public abstract void setCount(Integer num);

    public abstract void setTitle(String str);

    public abstract void setColor(Integer num);

    public abstract void setSubtitle(String str);

    public abstract void setEnabled(Boolean bool);

    public SummaryItemBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView iconView, View divider, AppCompatImageView arrowView, TextView valueText, AppCompatTextView labelText) {
        // The 0 is the number of observable fields this binding watches, so no field change can
        // trigger a rebind through this base.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.divider = divider;
        this.arrowView = arrowView;
        this.valueText = valueText;
        this.labelText = labelText;
    }


    // FastingDetailBinding9's names for the icon resource (count) and its visibility (enabled), as ProfileDetailBinding sets them
    public void setIconRes(int iconRes) {
        // The int is autoboxed to Integer before setCount receives it.
        setCount(iconRes);
    }

    public void setIconVisible(Boolean visible) {
        setEnabled(visible);
    }

    // FormBindingImpl's name for the same Boolean variable (it clears it on the summary row)
    public void setHighlighted(Boolean highlighted) {
        // Shares its target with setIconVisible, so a later call to either one overwrites the
        // value the other set.
        setEnabled(highlighted);
    }
}
