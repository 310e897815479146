package app.foodmodel;

import android.util.LongSparseArray;

import app.data.DayFoodRecord;

import app.util2.DateUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@yc.e_2(c = "valtaria.weightloss.fastingtracker.yazio.model.WeightPlanModel$getAllDayEatFood$1", f = "WeightPlanModel.kt", l = {}, m = "invokeSuspend")
public final class AllDayEatFoodCoroutine extends yc.i_2 implements Function1 {

    public final int dayCount;

    public final WeightPlanModelHolder<Object> model;

    public final long startTime;

    public AllDayEatFoodCoroutine(long startTime, int dayCount, WeightPlanModelHolder<Object> holder, wc.c_2<? super AllDayEatFoodCoroutine> completion) {
        super(1, (wc.c_2) completion);
        this.startTime = startTime;
        this.dayCount = dayCount;
        this.model = holder;
    }

    @Override
    public final wc.c_2<Unit> create(wc.c_2<?> completion) {
        return (wc.c_2) new AllDayEatFoodCoroutine(this.startTime, this.dayCount, this.model, (wc.c_2) completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((AllDayEatFoodCoroutine) (Object) create((wc.c_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rc.l_2.b(result);
        LongSparseArray longSparseArray = new LongSparseArray();
        long firstDay = DateUtils.CalendarHelper.addOffset(-(this.dayCount - 1), this.startTime, 0);
        ArrayList plansBetween = this.model.getModel().getPlansBetween(DateUtils.CalendarHelper.startOfDay(firstDay), DateUtils.CalendarHelper.endOfDay(this.startTime) + 1L);
        DayFoodRecord.Utils.refreshNames(DayFoodRecord.Companion, plansBetween);
        FoodBeansKt.fillDayEatFoodBeans(plansBetween, this.model.getModel());
        // group the records by day, going back from the start day
        for (int i = 0; i < this.dayCount; i++) {
            long day = DateUtils.CalendarHelper.addOffset(-i, this.startTime, 0);
            long startOfDay = DateUtils.CalendarHelper.startOfDay(day);
            long endOfDay = DateUtils.CalendarHelper.endOfDay(day) + 1L;
            ArrayList arrayList = new ArrayList();
            for (Object record : plansBetween) {
                long eatTime = ((DayFoodRecord) record).eatTime;
                if (startOfDay <= eatTime && eatTime < endOfDay) {
                    arrayList.add(record);
                }
            }
            longSparseArray.put(day, new ArrayList(arrayList));
        }
        return longSparseArray;
    }
}
