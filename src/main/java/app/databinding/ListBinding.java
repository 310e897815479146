package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.FoodItemAdapter;
import foodsearch.FoodSearchVm;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

/**
 * Food search list with a separate empty-state container. The list model is an adapter and the
 * presenter is a search view model.
 */
public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final BindableRecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrameLayout emptyContainer;

    @NonNull
    public final TextView titleText;

    /**
     * Public fields. Assigning them directly bypasses the abstract setters below.
     */
    public FoodItemAdapter listModel;

    public FoodSearchVm listPresenter;

    public ListBinding(DataBindingComponent bindingComponent, View root, BindableRecyclerView recyclerView, TextView emptyText, LinearLayout container, FrameLayout emptyContainer, TextView titleText) {
        // Two observable local fields are tracked by the base class.
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.container = container;
        this.emptyContainer = emptyContainer;
        this.titleText = titleText;
    }

    public abstract void setListModel(FoodItemAdapter foodItemAdapter);

    public abstract void setListPresenter(FoodSearchVm foodSearchVm);

    // The names the food search reads this sheet by: the root frame is the dim overlay, the linear
    // layout the panel that slides in, the list the selected foods.
    public FrameLayout getHeaderOverlay() {
        return emptyContainer;
    }

    public LinearLayout getHeaderPanel() {
        return container;
    }

    public BindableRecyclerView getSelectedFoodsList() {
        return recyclerView;
    }

    // the names FoodSearchBinding2 passes its adapter and view model to this include by
    public void setFoodAdapter(FoodItemAdapter foodItemAdapter) {
        setListModel(foodItemAdapter);
    }

    public void setSearchVm(FoodSearchVm foodSearchVm) {
        setListPresenter(foodSearchVm);
    }
}
