/*
 * Runs addTodayEatFood as a one-argument suspend lambda, with a two-state machine held in label.
 * On first entry it calls the suspend function with itself as the continuation. If that call
 * suspends, the later resumption lands in the second branch, which only checks for failure and
 * hands back the resumed value.
 */
package app.foodmodel;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

// invokeSuspend: addTodayEatFood
public final class InsertEatFoodsTask extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final ArrayList records;
    public final boolean isModify;
    public final WeightPlanModelHolder<Object> model;

    public InsertEatFoodsTask(ArrayList records, boolean isModify, WeightPlanModelHolder weightPlanModelHolder, Continuation<? super InsertEatFoodsTask> continuation) {
        super(1, (Continuation) continuation);
        this.records = records;
        this.isModify = isModify;
        this.model = weightPlanModelHolder;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InsertEatFoodsTask(records, isModify, model, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((InsertEatFoodsTask) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label 0 marks the first run. Setting it to 1 before the call makes a resumption after
        // COROUTINE_SUSPENDED take the other branch instead of calling addTodayEatFood twice.
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            result = AddTodayEatFoodKt.addTodayEatFood(this.records, this.isModify, this.model, this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
            return result;
        }
        // Any failure carried by the resumption is rethrown here.
        ResultKt.throwOnFailure(result);
        return result;
    }
}
