/*
 * Saves a list of foods to the database in the background, merging local names first. The captured
 * list is decoded into Food objects. For each food, the entries with the same name are looked up
 * in the holder's cache DAO, and the first match's local name is merged in. The whole list is then
 * written through updateSettings. Both invoke and invokeSuspend end with Boolean.TRUE, so callers
 * see TRUE whether or not anything was stored.
 */
package app.foodmodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.data.Food;
import app.fasting.db.EntryDao2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// invokeSuspend: insertFood
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.FoodModel$insertFood$1", f = "FoodModel.kt", l = {}, m = "invokeSuspend")
public final class InsertFoodCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final ArrayList $array;
    public final FoodModelHolder<Object> $foodModel;

    public InsertFoodCoroutine(ArrayList arrayList, FoodModelHolder foodModelHolder, Continuation continuation) {
        super(1, continuation);
        this.$array = arrayList;
        this.$foodModel = foodModelHolder;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InsertFoodCoroutine(this.$array, this.$foodModel, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        ((InsertFoodCoroutine) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        // The result of invokeSuspend is dropped here; TRUE is returned directly.
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // If decoding yields null, the loop and the write are both skipped, and TRUE is still
        // returned.
        List foodList = Food.FoodUtils.decodeFoodList(Food.EMPTY_HELPER, this.$array, true);
        if (foodList != null) {
            Iterator it = ((Iterable) foodList).iterator();
            while (it.hasNext()) {
                Food food = (Food) it.next();
                // Read for each food, but the Lazy hands back the same object after its first
                // evaluation. A null value leaves every food unmerged, and the list is still
                // written.
                EntryDao2 entryDao = (EntryDao2) this.$foodModel.cache.getValue();
                ArrayList entriesByName = entryDao != null ? entryDao.getEntriesByName(food.name) : null;
                // No local match, either null or empty, means the food is stored with its decoded
                // name.
                if (entriesByName != null && !entriesByName.isEmpty()) {
                    // An exception from the merge is printed and the loop moves on, so one bad
                    // food does not stop the others from being saved.
                    try {
                        Food localFood = entriesByName != null ? (Food) entriesByName.get(0) : null;
                        food.mergeLocalName(localFood);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Runs after the loop, so the write includes every merged name.
            this.$foodModel.getModel().updateSettings(foodList);
        }
        return Boolean.TRUE;
    }
}
