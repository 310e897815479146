package app.foodmodel;

import app.data.DayFoodRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rc.ResultKt;
import wc.Continuation;
import xc.CoroutineSingletons;
import yc.DebugMetadata;
import yc.SuspendLambda;

// invokeSuspend: getOldestDayEatFood$task
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.WeightPlanModel$getOldestDayEatFood$task$1", f = "WeightPlanModel.kt", l = {}, m = "invokeSuspend")
public final class OldestDayEatFoodCoroutine extends SuspendLambda implements Function1 {
    public final WeightPlanModelHolder<Object> model;

    public OldestDayEatFoodCoroutine(WeightPlanModelHolder<Object> weightPlanModelHolder, Continuation<? super OldestDayEatFoodCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.model = weightPlanModelHolder;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OldestDayEatFoodCoroutine(model, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((OldestDayEatFoodCoroutine) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DayFoodRecord record = this.model.getModel().getLatestPlan();
        DayFoodRecord.INSTANCE.getClass();
        if (record != null) {
            DayFoodRecord.Utils.copyList(sc.r_2.c(new DayFoodRecord[]{record}), false);
        }
        return record;
    }
}
