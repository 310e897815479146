/*
 * Holds the views of a food search layout: a header with back and close icons, a search input with
 * clear icon and counters, a tab strip with two included child bindings, and a FoodSearchViewPager
 * for the pages. It also carries two variable slots, handler and viewModel, and getters that
 * expose two views under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import app.ui.adapter.FoodItemAdapter;
import foodsearch.FoodSearchVm;
import valtaria.weightloss.fastingtracker.yazio.view.FoodSearchViewPager;

public abstract class FoodSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final LinearLayout searchContainer;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView countValueText;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final ListBinding tabContent;

    @NonNull
    public final CardLayoutBinding tabHeader;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View tabDivider;

    @NonNull
    public final FoodSearchViewPager viewPager;

    /**
     * Both variable slots are left null by the constructor; viewModel holds a FoodItemAdapter, not
     * a view model type.
     */
    public FoodSearchVm handler;

    public FoodItemAdapter viewModel;

    /**
     * 10 is the number of observable local fields the base class tracks for this layout. Arguments
     * are stored in order; appBarBinding becomes tabContent and linearProgressIndicatorBinding
     * becomes tabHeader, both included child bindings.
     */
    public FoodSearchBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, LinearLayout linearLayout, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, LinearLayout linearLayout3, View view3, TextView textView, View view4, LinearLayout linearLayout4, EditText editText, TextView textView2, ImageView imageView4, TextView textView3, ListBinding appBarBinding, CardLayoutBinding linearProgressIndicatorBinding, TabLayout tabLayout, View view9, FoodSearchViewPager viewPager) {
        super(bindingComponent, view, 10);
        this.backButton = imageView;
        this.headerLayout = linearLayout;
        this.container = constraintLayout;
        this.closeIcon = appCompatImageView;
        this.tabContainer = linearLayout3;
        this.divider = view3;
        this.titleText = textView;
        this.dividerBottom = view4;
        this.searchContainer = linearLayout4;
        this.searchInput = editText;
        this.countValueText = textView2;
        this.clearIcon = imageView4;
        this.counterText = textView3;
        this.tabContent = appBarBinding;
        this.tabHeader = linearProgressIndicatorBinding;
        this.tabLayout = tabLayout;
        this.tabDivider = view9;
        this.viewPager = viewPager;
    }

    // The names the screens read these views by.
    public AppCompatImageView getOptionOne() {
        return closeIcon;
    }

    /**
     * Returns headerLayout, the first LinearLayout argument, not tabContainer or searchContainer.
     */
    public LinearLayout getOptionGoneLayout() {
        return headerLayout;
    }
}
