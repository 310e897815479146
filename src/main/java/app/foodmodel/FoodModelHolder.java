/*
 * Ties food data access to a view model's scope and sends food saves to a background coroutine.
 * Both Lazy fields are created in the constructor but only evaluated on first use. model resolves
 * the AppDao that getModel returns. cache resolves the value that InsertFoodCoroutine reads as an
 * EntryDao2 for name lookups. Every save route ends in the same InsertFoodCoroutine launch, with
 * the caller's callback handed to ScopedDataStore.Companion.launch.
 */
package app.foodmodel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.callbacks3.ResultCallback2;
import app.callbacks3.ScopedDataStore;
import app.datacache.DeferredValue;
import app.fasting.db.AppDao;
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class FoodModelHolder<T> extends ScopedDataStore<T> {

    @NotNull
    public final Lazy cache;

    @NotNull
    public final Lazy model;

    public FoodModelHolder(BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.model = LazyKt.lazy(new AppDatabaseProvider());
        this.cache = LazyKt.lazy(new DeferredValue(1));
    }

    public final AppDao getModel() {
        return (AppDao) this.model.getValue();
    }

    public final void insertFoods(ResultCallback2 resultCallback, ArrayList foodList) {
        // The coroutine receives this holder, so it reaches both getModel and cache from the same
        // instance.
        ScopedDataStore.Companion.launch(resultCallback, new InsertFoodCoroutine(foodList, this, null));
    }

    public final void saveFoods(ResultCallback2 resultCallback, ArrayList foodList) {
        // Behaves exactly like insertFoods.
        insertFoods(resultCallback, foodList);
    }

    public final void update(T food) {
        // Puts the item into this store through the companion's putData.
        ScopedDataStore.Companion.putData(this, food);
    }

    public final void launch(app.callbacks3.ResultCallback2 resultCallback, kotlin.jvm.functions.Function1 task) {
        // the task is a suspend lambda (a Continuation); a Continuation parameter would make Kotlin see a suspend function
        ScopedDataStore.Companion.launchTask(resultCallback, (kotlin.coroutines.Continuation) task);
    }

    // a food made a favourite is stored with the local foods too (ActionLambda2's favourite button)
    public final void update(app.callbacks3.ResultCallback2 resultCallback, java.util.List foods) {
        // Copied into a new ArrayList because insertFoods takes an ArrayList. The list captured by
        // the coroutine is therefore not the caller's list.
        insertFoods(resultCallback, new ArrayList(foods));
    }
}
