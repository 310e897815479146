package app.prefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.data.WeightRecord2;
import continuations.Continuation2;
import coroutines.CoroutineScope;
import intrinsics.CoroutineSingletons;
import results.ResultUnwrapper;

@lambdas.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.WeightRepository$getUserLastWeight$1$1", f = "WeightRepository.kt", l = {}, m = "invokeSuspend")
public final class UserLastWeightDelivery extends lambdas.SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
    public final Function1<WeightRecord2, Unit> callback;
    public final WeightRecord2 weight;

    public UserLastWeightDelivery(Function1<? super WeightRecord2, Unit> callback, WeightRecord2 weight, Continuation2<? super UserLastWeightDelivery> continuation2) {
        super(2, (Continuation2) continuation2);
        this.callback = (Function1<WeightRecord2, Unit>) callback;
        this.weight = weight;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new UserLastWeightDelivery(this.callback, this.weight, (Continuation2) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2<? super Unit> continuation2) {
        return ((UserLastWeightDelivery) (Object) create(coroutineScope, (Continuation2<?>) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUnwrapper.unwrap(result);
        this.callback.invoke(this.weight);
        return Unit.INSTANCE;
    }
}
