/*
 * Collects food records for dayCount days ending at startTime and returns them in a
 * LongSparseArray, one list per day. It fetches the whole range in one getPlansBetween call, and
 * refreshes names and fills bean data on that list. Then, for each day offset, it filters the list
 * by eat time. The coroutine finishes without suspending.
 */
package app.foodmodel;

import android.util.LongSparseArray;

import app.data.DayFoodRecord;

import app.util2.DateUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.WeightPlanModel$getAllDayEatFood$1", f = "WeightPlanModel.kt", l = {}, m = "invokeSuspend")
public final class AllDayEatFoodCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {

    public final int dayCount;

    public final WeightPlanModelHolder<Object> model;

    public final long startTime;

    public AllDayEatFoodCoroutine(long startTime, int dayCount, WeightPlanModelHolder<Object> holder, kotlin.coroutines.Continuation<? super AllDayEatFoodCoroutine> completion) {
        super(1, (kotlin.coroutines.Continuation) completion);
        this.startTime = startTime;
        this.dayCount = dayCount;
        this.model = holder;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) new AllDayEatFoodCoroutine(this.startTime, this.dayCount, this.model, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((AllDayEatFoodCoroutine) (Object) create((kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        LongSparseArray longSparseArray = new LongSparseArray();
        // The earliest day is offset by -(dayCount - 1), e.g. -6 for seven days, which matches the
        // last offset the loop below uses, so one query covers every day it visits.
        long firstDay = DateUtils.CalendarHelper.addOffset(-(this.dayCount - 1), this.startTime, 0);
        // Adding 1 to the end makes the upper bound exclusive, the same half-open form as the
        // per-day test below.
        ArrayList plansBetween = this.model.getModel().getPlansBetween(DateUtils.CalendarHelper.startOfDay(firstDay), DateUtils.CalendarHelper.endOfDay(this.startTime) + 1L);
        DayFoodRecord.Utils.refreshNames(DayFoodRecord.INSTANCE, plansBetween);
        FoodBeansKt.fillDayEatFoodBeans(plansBetween, this.model.getModel());
        // group the records by day, going back from the start day
        for (int i = 0; i < this.dayCount; i++) {
            long day = DateUtils.CalendarHelper.addOffset(-i, this.startTime, 0);
            long startOfDay = DateUtils.CalendarHelper.startOfDay(day);
            long endOfDay = DateUtils.CalendarHelper.endOfDay(day) + 1L;
            ArrayList arrayList = new ArrayList();
            // Each day scans the full list, so work grows with days times records; a record
            // outside every day window lands in no list.
            for (Object record : plansBetween) {
                long eatTime = ((DayFoodRecord) record).eatTime;
                if (startOfDay <= eatTime && eatTime < endOfDay) {
                    arrayList.add(record);
                }
            }
            // The key is the value addOffset returned, not startOfDay. The list is copied into a
            // new ArrayList, and a day with no records gets an empty list. With dayCount 0 the
            // loop does not run and the array stays empty.
            longSparseArray.put(day, new ArrayList(arrayList));
        }
        return longSparseArray;
    }
}
