/*
 * Builds one page of day food records for a single food type and returns it in a DayLog together
 * with a count. The holder supplies the AppDao through getModel. The type, start index and page
 * size are captured at construction and copied unchanged by create, and invoke runs the copy
 * straight through invokeSuspend. The count call runs before the page query, and both go to the
 * same DAO instance.
 */
package app.foodmodel;

import java.util.ArrayList;

import app.data.DayFoodRecord;
import app.data.DayLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// invokeSuspend: getEatFoodListByMealType
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.WeightPlanModel$getEatFoodListByMealType$1", f = "WeightPlanModel.kt", l = {}, m = "invokeSuspend")
public final class EatFoodByMealTypeCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final int $count;
    public final int $foodType;
    public final int $startIndex;
    public final WeightPlanModelHolder<Object> model;

    // The constructor takes the ints in the order foodType, startIndex, count, and create passes
    // them back in that same order.
    public EatFoodByMealTypeCoroutine(WeightPlanModelHolder weightPlanModelHolder, int foodType, int startIndex, int count, Continuation<? super EatFoodByMealTypeCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.model = weightPlanModelHolder;
        this.$foodType = foodType;
        this.$startIndex = startIndex;
        this.$count = count;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EatFoodByMealTypeCoroutine(model, this.$foodType, this.$startIndex, this.$count, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((EatFoodByMealTypeCoroutine) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WeightPlanModelHolder<Object> weightPlanModelHolder = this.model;
        // The int returned by deleteById for the captured food type is what ends up in
        // dayLog.count.
        int typeCount = weightPlanModelHolder.getModel().deleteById(this.$foodType);
        DayLog dayLog = new DayLog();
        // The three captured ints are passed through unchanged. For example, type 2, start 20 and
        // count 10 become getPlansPaged(2, 20, 10).
        ArrayList plansPaged = weightPlanModelHolder.getModel().getPlansPaged(this.$foodType, this.$startIndex, this.$count);
        // refreshNames and fillDayEatFoodBeans both receive the same list object before it is
        // copied. Any changes they make to its elements show up in the returned items.
        DayFoodRecord.Utils.refreshNames(DayFoodRecord.INSTANCE, plansPaged);
        FoodBeansKt.fillDayEatFoodBeans(plansPaged, weightPlanModelHolder.getModel());
        // A new ArrayList, so dayLog.items is a different list object from the one the DAO
        // returned, though it holds the same elements.
        dayLog.items = new ArrayList<>(plansPaged);
        dayLog.count = typeCount;
        return dayLog;
    }
}
