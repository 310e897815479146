/*
 * Runs two model updates for the name in model, each stamped with the current time, and returns
 * the int from the second as an Integer without suspending.
 */
package app.foodmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.FoodModel$delFood$1", f = "FoodModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteFoodCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {

    public final String model;

    public final FoodModelHolder<Object> holor;

    public DeleteFoodCoroutine(FoodModelHolder holder, String foodName, kotlin.coroutines.Continuation<? super DeleteFoodCoroutine> completion) {
        super(1, (kotlin.coroutines.Continuation) completion);
        this.holor = holder;
        this.model = foodName;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) new DeleteFoodCoroutine(this.holor, this.model, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((DeleteFoodCoroutine) (Object) create((kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Each update reads System.currentTimeMillis separately, so the two timestamps can differ
        // by a few milliseconds. The value from updateNameById is discarded, and an exception
        // there stops updateByName from running.
        this.holor.getModel().updateNameById(System.currentTimeMillis(), this.model);
        int updateByName = this.holor.getModel().updateByName(System.currentTimeMillis(), this.model);
        // Boxed because invokeSuspend returns Object; only the second update's result reaches the
        // caller.
        return new Integer(updateByName);
    }
}
