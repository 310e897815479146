/*
 * Loads one day food record by id in the background. It asks the holder's AppDao for findPlanById
 * and passes a found record through DayFoodRecord.Utils.copyList before returning it. The holder
 * and the long key are captured at construction, create rebuilds the instance for each
 * continuation, and invoke runs straight through invokeSuspend.
 */
package app.foodmodel;

import app.data.DayFoodRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// invokeSuspend: getDayEatFood
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.WeightPlanModel$getDayEatFood$1", f = "WeightPlanModel.kt", l = {}, m = "invokeSuspend")
public final class WeightDayEatFoodCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final WeightPlanModelHolder<Object> model;
    // Despite its name, this value is used only as the argument to findPlanById.
    public final long timestamp;

    public WeightDayEatFoodCoroutine(WeightPlanModelHolder weightPlanModelHolder, long timestamp, Continuation<? super WeightDayEatFoodCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.model = weightPlanModelHolder;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WeightDayEatFoodCoroutine(model, timestamp, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((WeightDayEatFoodCoroutine) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A missing record returns null, and copyList is skipped.
        DayFoodRecord record = model.getModel().findPlanById(this.timestamp);
        DayFoodRecord.INSTANCE.getClass();
        if (record != null) {
            // The record is wrapped in a one-element mutable list with the flag false. The record,
            // not the list, is returned, so only in-place changes reach the caller.
            DayFoodRecord.Utils.copyList(kotlin.collections.CollectionsKt.mutableListOf(new DayFoodRecord[]{record}), false);
        }
        return record;
    }
}
