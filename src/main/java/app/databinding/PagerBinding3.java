/*
 * Data binding base holding a ViewPager2, a guideline and an icon, with a slot for a
 * PremiumViewModel. It asks the superclass to track two local observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import foodsearch.PremiumViewModel;

public abstract class PagerBinding3 extends ViewDataBinding {
    @NonNull public final ViewPager2 pager;
    @NonNull public final Guideline guideline;
    @NonNull public final AppCompatImageView icon;
    /**
     * This public field has no setter here, so writing it directly does not mark the binding dirty
     * or schedule a rebind.
     */
    public PremiumViewModel viewModel;

    public PagerBinding3(DataBindingComponent bindingComponent, View view, ViewPager2 viewPager2, Guideline guideline2, AppCompatImageView appCompatImageView) {
        super(bindingComponent, view, 2);
        this.pager = viewPager2;
        this.guideline = guideline2;
        this.icon = appCompatImageView;
    }
}
