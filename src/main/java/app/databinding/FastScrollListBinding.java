/*
 * Holds a layout's two image views, its FastScrollRecyclerView list and an empty-state view for a
 * subclass to bind, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public abstract class FastScrollListBinding extends ViewDataBinding {
    @NonNull
    public final View emptyView;
    @NonNull
    public final AppCompatImageView iconEnd;
    @NonNull
    public final AppCompatImageView iconStart;
    /**
     * Not final and not set by the constructor, so it stays null until assigned elsewhere.
     */
    public View header;
    @NonNull
    public final FastScrollRecyclerView list;

    public FastScrollListBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, FastScrollRecyclerView fastScrollRecyclerView, View view2) {
        super(bindingComponent, view, 0);
        // Arguments are taken in the order start icon, end icon, list, empty view.
        this.iconStart = appCompatImageView;
        this.iconEnd = appCompatImageView2;
        this.list = fastScrollRecyclerView;
        this.emptyView = view2;
    }
}
