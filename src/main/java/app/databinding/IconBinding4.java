package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.model.DayEntry;

public abstract class IconBinding4 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final Space spacer;
    public DayEntry viewModel;

    public IconBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, View view2, AppCompatImageView appCompatImageView2, Space space) {
        super(bindingComponent, view, 0);
        this.leftIcon = appCompatImageView;
        this.divider = view2;
        this.rightIcon = appCompatImageView2;
        this.spacer = space;
    }
}
