/*
 * Builds one page of day food records across all types and returns it in a DayLog along with the
 * DAO's active count. The holder's getModel supplies the AppDao. The start index and page size are
 * captured at construction and carried by create into a fresh instance for each continuation.
 * invoke runs that copy straight through invokeSuspend without suspending.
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

// invokeSuspend: getEatFoodList
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.WeightPlanModel$getEatFoodList$1", f = "WeightPlanModel.kt", l = {}, m = "invokeSuspend")
public final class EatFoodListCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final int $count;
    public final int $startIndex;
    public final WeightPlanModelHolder<Object> model;

    public EatFoodListCoroutine(WeightPlanModelHolder weightPlanModelHolder, int startIndex, int count, Continuation<? super EatFoodListCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.model = weightPlanModelHolder;
        this.$startIndex = startIndex;
        this.$count = count;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EatFoodListCoroutine(model, this.$startIndex, this.$count, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((EatFoodListCoroutine) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WeightPlanModelHolder<Object> weightPlanModelHolder = this.model;
        // Counted before the page is read, so a record added between the two calls can make count
        // and items disagree.
        int activeCount = weightPlanModelHolder.getModel().countActive();
        DayLog dayLog = new DayLog();
        // For example, start 0 and count 20 become getPlansRange(0, 20).
        ArrayList plansRange = weightPlanModelHolder.getModel().getPlansRange(this.$startIndex, this.$count);
        // Names are refreshed and beans filled on the DAO's list before copying. Anything these
        // two calls change in place is carried into items.
        DayFoodRecord.Utils.refreshNames(DayFoodRecord.INSTANCE, plansRange);
        FoodBeansKt.fillDayEatFoodBeans(plansRange, weightPlanModelHolder.getModel());
        // The copy gives the DayLog its own list object; later edits to plansRange do not change
        // dayLog.items.
        dayLog.items = new ArrayList<>(plansRange);
        dayLog.count = activeCount;
        return dayLog;
    }
}
