/*
 * Loads all day food records for one calendar day and caches them. The captured timestamp picks
 * the day. The DAO query covers that day's start through its end plus one millisecond. The list
 * then gets refreshed names and filled beans, is stored in DataCache.dayRecordCache, and is
 * returned. create copies the holder and timestamp for each continuation, and invoke runs straight
 * through without suspending.
 */
package app.foodmodel;

import java.util.ArrayList;

import app.data.DayFoodRecord;
import app.datacache.DataCache;
import app.util2.AppUtils;
import app.util2.DateUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// invokeSuspend: getOneDayEatFood
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.WeightPlanModel$getOneDayEatFood$1", f = "WeightPlanModel.kt", l = {}, m = "invokeSuspend")
public final class OneDayEatFoodCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final WeightPlanModelHolder<Object> model;
    public final long timestamp;

    public OneDayEatFoodCoroutine(WeightPlanModelHolder weightPlanModelHolder, long timestamp, Continuation<? super OneDayEatFoodCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.model = weightPlanModelHolder;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OneDayEatFoodCoroutine(model, timestamp, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((OneDayEatFoodCoroutine) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        long timestamp = this.timestamp;
        long dayTime;
        // a negative timestamp stands for today
        if (timestamp < 0L) {
            AppUtils.helper.getClass();
            // Today is fixed to the start of the current day, so the range below does not depend
            // on the time of the call.
            dayTime = DateUtils.CalendarHelper.startOfDay(System.currentTimeMillis());
        } else {
            dayTime = timestamp;
        }
        // Adding 1 to endOfDay makes the upper bound exclusive. For example, a day whose end is E
        // gives the range start to E + 1, so the final millisecond E is included.
        ArrayList plansBetween = this.model.getModel().getPlansBetween(DateUtils.CalendarHelper.startOfDay(dayTime), DateUtils.CalendarHelper.endOfDay(dayTime) + 1L);
        DayFoodRecord.Utils.refreshNames(DayFoodRecord.INSTANCE, plansBetween);
        FoodBeansKt.fillDayEatFoodBeans(plansBetween, this.model.getModel());
        DataCache.instance.getClass();
        // The cache key is the captured timestamp, not dayTime. A call made with a negative value
        // is cached under that negative value, separate from the entry for today's real start
        // time.
        DataCache.putCache(plansBetween, new Long(timestamp), DataCache.dayRecordCache);
        return plansBetween;
    }
}
