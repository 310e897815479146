/*
 * Abstract base holding an icon, an indicator view, an arrow icon and a spacer as final fields. It
 * also has a public DayEntry model that this constructor leaves null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.model.DayEntry;

public abstract class IconBinding4 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final View indicator;
    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final Space spacer;
    public DayEntry viewModel;

    public IconBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, View view2, AppCompatImageView appCompatImageView2, Space space) {
        // 0 local fields: this base reserves no observable slots.
        super(bindingComponent, view, 0);
        this.icon = appCompatImageView;
        this.indicator = view2;
        this.arrow = appCompatImageView2;
        this.spacer = space;
    }
}
