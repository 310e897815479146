/*
 * A three-argument result listener that takes its first argument as a list of records and launches
 * a StartFoodSportInfo coroutine in the ResultCallback2 scope through
 * ScopedDataStore.Companion.launch, passing the held list, the day-calorie model and those
 * records. The second and third arguments are ignored, and invoke returns Unit without waiting for
 * the launched work.
 */
package app.foodmodel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks3.ResultCallback2;
import app.callbacks3.ScopedDataStore;
import app.data.MealItem;
import listener.ResultListener;

import kotlin.Unit;

public final class SportsListCollector implements ResultListener {
    public final DayCalorieCache dayCalorieModel;
    public final ResultCallback2 scope;
    public final ArrayList list;

    public SportsListCollector(DayCalorieCache dayCalorieCache, ResultCallback2 resultCallback2, ArrayList arrayList) {
        this.dayCalorieModel = dayCalorieCache;
        this.scope = resultCallback2;
        this.list = arrayList;
    }

    @Override // listener.ResultListener
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List records = (List) obj;
        ResultCallback2 resultCallback2 = this.scope;
        ArrayList arrayList = this.list;
        DayCalorieCache<MealItem> instance = DayCalorieCache.instance;
        ScopedDataStore.Companion.launch(resultCallback2, new StartFoodSportInfo(arrayList, this.dayCalorieModel, records, null));
        return Unit.INSTANCE;
    }
}
