package app.prefs;

import java.util.ArrayList;

import app.data.WeightRecord2;
import intrinsics.CoroutineSingletons;
import results.ResultUnwrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@lambdas.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.WeightRepository$getFirstWeight$1$1", f = "WeightRepository.kt", l = {}, m = "invokeSuspend")
public final class FirstWeightDelivery extends lambdas.SuspendLambda implements Function2<coroutines.CoroutineScope, continuations.Continuation2<? super Unit>, Object> {
    public final FastingWeightUpdater callback;
    public final ArrayList<WeightRecord2> weights;

    public FirstWeightDelivery(FastingWeightUpdater callback, ArrayList weights, continuations.Continuation2 completion) {
        super(2, completion);
        this.callback = callback;
        this.weights = weights;
    }

    @Override
    public final continuations.Continuation2<Unit> create(Object value, continuations.Continuation2<?> completion) {
        return (continuations.Continuation2<Unit>) (continuations.Continuation2) new FirstWeightDelivery(this.callback, this.weights, completion);
    }

    @Override
    public final Object invoke(coroutines.CoroutineScope coroutineScope, continuations.Continuation2<? super Unit> continuation2) {
        return ((FirstWeightDelivery) (Object) create(coroutineScope, (continuations.Continuation2<?>) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUnwrapper.unwrap(result);
        ArrayList<WeightRecord2> arrayList = this.weights;
        this.callback.invoke(arrayList.isEmpty() ? null : arrayList.get(0));
        return Unit.INSTANCE;
    }
}
