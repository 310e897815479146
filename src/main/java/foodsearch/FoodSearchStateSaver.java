/*
 * Saves food-search state when the saved-state registry asks for it. The checked foods go into the
 * SavedStateHandle under "checkedFoods". The meal index, day time and sync flag go into the
 * returned Bundle. Each checked food is copied, and its food object is moved into the shared
 * static cache keyed by food id and then cleared on the copy. A reader of the saved list must
 * therefore look each food up in that cache by id.
 */
package foodsearch;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

import app.data.Food;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Iterator;

public final class FoodSearchStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final FoodSearchVm viewModel;
    public final SavedStateHandle stateHandle;

    public FoodSearchStateSaver(FoodSearchVm foodSearchVm, SavedStateHandle savedStateHandle) {
        this.viewModel = foodSearchVm;
        this.stateHandle = savedStateHandle;
    }

    @Override
    public final Bundle saveState() {
        ArrayMap<String, Food> foodCache = FoodSearchVm.foodCache;
        Bundle bundle = new Bundle();
        FoodSearchVm foodSearchVm = this.viewModel;
        // When the live value is null, nothing is written to the handle for this key, and the
        // Bundle fields below are still saved.
        Iterable iterable = (ArrayList) foodSearchVm.checkedFoods.getValue();
        if (iterable != null) {
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                FoodSearchVm.CheckedFood checkedFood = (FoodSearchVm.CheckedFood) it.next();
                // Copying field by field means that clearing food on the copy leaves the live
                // checked entries untouched.
                FoodSearchVm.CheckedFood copy = new FoodSearchVm.CheckedFood();
                copy.food = checkedFood.food;
                copy.amount = checkedFood.amount;
                copy.servingIndex = checkedFood.servingIndex;
                copy.amountText = checkedFood.amountText;
                copy.calories = checkedFood.calories;
                copy.name = checkedFood.name;
                copy.foodId = checkedFood.foodId;
                copy.type = checkedFood.type;
                arrayList.add(copy);
                // A duplicate food id overwrites the earlier cache entry, so the last checked food
                // with that id wins.
                FoodSearchVm.foodCache.put(copy.foodId, copy.food);
                // The food is kept in the cache instead of the saved list
                copy.food = null;
            }
            this.stateHandle.set("checkedFoods", arrayList);
        }
        // These three scalars travel in the Bundle rather than the handle, under their own keys.
        bundle.putInt("curMealIndex", foodSearchVm.curMealIndex);
        bundle.putLong("dayTimeKey", foodSearchVm.dayTime);
        bundle.putBoolean("syncSelToDailyKey", foodSearchVm.syncSelToDaily);
        return bundle;
    }
}
