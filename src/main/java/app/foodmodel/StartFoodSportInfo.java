package app.foodmodel;

import java.util.ArrayList;
import java.util.List;

import app.data.DayFoodRecord;
import app.data.MealItem;
import app.fasting.db.AppDao;
import app.util2.DateUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Fills the days of the calorie intake chart (FillDayIntakeValue, SportsListCollector): each day's eaten energy
 * (MealItem.extraAmount), summed over its food records (each linked to its food first) as QueryOneDayIntakesTask sums
 * one day's. The step records the collector hands on are kept; nothing the callers show turns them into a day's figure.
 */
public final class StartFoodSportInfo extends SuspendLambda implements Function1<Object, Object> {
    public final ArrayList<MealItem> records;
    public final DayCalorieCache<Object> model;
    public final List<Object> stepRecords;

    public StartFoodSportInfo(ArrayList records, DayCalorieCache dayCalorieCache, Continuation continuation) {
        this(records, dayCalorieCache, null, continuation);
    }

    public StartFoodSportInfo(ArrayList records, DayCalorieCache dayCalorieCache, List stepRecords, Continuation continuation) {
        super(1, continuation);
        this.records = records;
        this.model = dayCalorieCache;
        this.stepRecords = stepRecords;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((StartFoodSportInfo) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new StartFoodSportInfo(this.records, this.model, this.stepRecords, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppDao dao = (AppDao) this.model.deltaSource.getValue();
        for (MealItem item : this.records) {
            ArrayList<DayFoodRecord> plans = dao.getPlansBetween(DateUtils.CalendarHelper.startOfDay(item.getEndTime()), DateUtils.CalendarHelper.endOfDay(item.getEndTime()) + 1L);
            DayFoodRecord.Utils.refreshNames(DayFoodRecord.INSTANCE, plans);
            FoodBeansKt.fillDayEatFoodBeans(plans, dao);
            double energy = 0.0d;
            for (DayFoodRecord plan : plans) {
                energy += (double) plan.getEnergy();
            }
            item.setExtraAmount((float) energy);
        }
        return Unit.INSTANCE;
    }
}
