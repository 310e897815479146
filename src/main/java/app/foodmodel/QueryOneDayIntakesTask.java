/*
 * Finds the MealItem that applies to a timestamp and fills in the energy eaten on that item's day.
 * Every stats record is read and reduced with DayCalorieCache.latestPerDay, then one item is
 * picked by the scan below, with the last item as the fallback. For the picked item, that day's
 * plan records come from the AppDao in deltaSource; their names are refreshed, their food beans
 * filled, and their summed energy is stored in extraAmount. The result, possibly null, is put in
 * DataCache.entryCache under the timestamp and returned.
 */
package app.foodmodel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import app.datacache.DataCache;
import app.fasting.db.AppDao;
import app.fasting.db.StatsDao;
import app.data.DayFoodRecord;
import app.data.MealItem;
import app.calendar.CalendarFactory;
import app.ui.CalendarRequestHandler;
import app.util2.DateUtils;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.DayCalorieModel$queryOneDayIntakes$1", f = "DayCalorieModel.kt", l = {}, m = "invokeSuspend")
public final class QueryOneDayIntakesTask extends SuspendLambda implements Function1<Object, Object> {
    public final DayCalorieCache<Object> model;
    public final long timestamp;

    public QueryOneDayIntakesTask(DayCalorieCache dayCalorieCache, long j, Continuation<? super QueryOneDayIntakesTask> continuation) {
        super(1, (Continuation) continuation);
        this.model = dayCalorieCache;
        this.timestamp = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((QueryOneDayIntakesTask) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new QueryOneDayIntakesTask(this.model, this.timestamp, (Continuation) completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ArrayList<DayFoodRecord> plansBetween;
        Object next;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList latestPerDay = DayCalorieCache.latestPerDay((DayCalorieCache) this.model, ((StatsDao) this.model.calorieSource.getValue()).getAllStats());
        // Which item matches depends on the order latestPerDay returns its items in, because the
        // scan stops at the first hit.
        Iterator it = latestPerDay.iterator();
        // First entry whose day start (midnight) is not after the requested time.
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            MealItem dayCalorie = (MealItem) next;
            Calendar calendar = CalendarFactory.create("calendar", 11, 0, dayCalorie.endTime);
            // Calendar field 12 is MINUTE, so this zeroes the minutes before the calendar's millis
            // are compared with the timestamp.
            calendar.set(12, 0);
            if (this.timestamp >= CalendarRequestHandler.toMillis(calendar, 13, 0, 14, 0)) {
                break;
            }
        }
        MealItem mealItem = (MealItem) next;
        if (mealItem == null) {
            // Example: if every item's day start lies after the timestamp, the last item is used;
            // an empty list leaves mealItem null and skips the energy fill.
            mealItem = (MealItem) kotlin.collections.CollectionsKt.lastOrNull(latestPerDay);
        }
        if (mealItem != null) {
            Lazy dataStore = this.model.deltaSource;
            // Adding 1 to endOfDay moves the upper bound one millisecond later, so a record
            // exactly at endOfDay is still included if getPlansBetween excludes its upper bound.
            plansBetween = ((AppDao) dataStore.getValue()).getPlansBetween(DateUtils.CalendarHelper.startOfDay(mealItem.endTime), DateUtils.CalendarHelper.endOfDay(mealItem.endTime) + 1L);
            DayFoodRecord.Utils.refreshNames(DayFoodRecord.INSTANCE, plansBetween);
            FoodBeansKt.fillDayEatFoodBeans(plansBetween, (AppDao) dataStore.getValue());
            Iterator it2 = plansBetween.iterator();
            // Energies are summed as a double and narrowed to float only once, at the end, so
            // rounding does not build up across many records.
            double d = 0.0d;
            while (it2.hasNext()) {
                d += (double) ((DayFoodRecord) it2.next()).getEnergy();
            }
            mealItem.extraAmount = (float) d;
        }
        DataCache instance = DataCache.INSTANCE;
        DataCache.putCache(mealItem, new Long(this.timestamp), DataCache.entryCache);
        return mealItem;
    }
}
