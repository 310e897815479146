/*
 * Handles a Boolean result by loading the popular foods from the preset database. It stores them
 * in the view model as its recent foods. It then passes the same Boolean on to the list builder.
 */
package foodsearch;

import app.data.Food;
import app.fasting.db.PresetDbUtil;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecentFoodsCallback implements Function1 {
    public final FoodSearchVm viewModel;
    public final FoodListBuilder onChecked;

    public RecentFoodsCallback(FoodSearchVm foodSearchVm, FoodListBuilder foodListBuilder) {
        this.viewModel = foodSearchVm;
        this.onChecked = foodListBuilder;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean emptyList = (Boolean) obj;
        ArrayList<Food> allPopularFoods = PresetDbUtil.INSTANCE.getPopularFoods();
        this.viewModel.setRecentFoods(allPopularFoods);
        // This runs after setRecentFoods, so the builder is invoked with the recent foods already
        // replaced.
        this.onChecked.invoke(emptyList);
        return Unit.INSTANCE;
    }
}
