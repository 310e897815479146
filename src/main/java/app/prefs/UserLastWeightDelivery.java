/*
 * Coroutine step that passes one weight record, already fetched, to a callback. UserLastWeightJob
 * builds it with the record it got from the DAO and runs it under the main dispatcher with
 * withContext, so the callback runs on the main thread. No null check is made, so a null record
 * reaches the callback unchanged.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.data.WeightRecord2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.WeightRepository$getUserLastWeight$1$1", f = "WeightRepository.kt", l = {}, m = "invokeSuspend")
public final class UserLastWeightDelivery extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function1<WeightRecord2, Unit> callback;
    public final WeightRecord2 weight;

    public UserLastWeightDelivery(Function1<? super WeightRecord2, Unit> callback, WeightRecord2 weight, Continuation<? super UserLastWeightDelivery> continuation2) {
        super(2, (Continuation) continuation2);
        // This generic cast is unchecked and has no runtime effect. It only narrows the declared
        // type to match the field.
        this.callback = (Function1<WeightRecord2, Unit>) callback;
        this.weight = weight;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The new instance reuses the same callback and record, with the given completion.
        return (Continuation<Unit>) (Continuation) new UserLastWeightDelivery(this.callback, this.weight, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        return ((UserLastWeightDelivery) (Object) create(coroutineScope, (Continuation<?>) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The callback's return value is discarded, and Unit is returned.
        this.callback.invoke(this.weight);
        return Unit.INSTANCE;
    }
}
