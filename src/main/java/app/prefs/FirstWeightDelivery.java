/*
 * Coroutine step that passes the first element of a weight list to a callback, or null when the
 * list is empty. WeightFirstWeightJob creates it with the list it loaded and runs it under the
 * main dispatcher with withContext, so the callback runs on the main thread. It completes without
 * suspending.
 */
package app.prefs;

import java.util.ArrayList;

import app.data.WeightRecord2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.WeightRepository$getFirstWeight$1$1", f = "WeightRepository.kt", l = {}, m = "invokeSuspend")
public final class FirstWeightDelivery extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final FastingWeightUpdater callback;
    // The list as loaded by WeightRepository.getAllWeights. Nothing here sorts it, so element 0 is
    // whatever that call placed first.
    public final ArrayList<WeightRecord2> weights;

    public FirstWeightDelivery(FastingWeightUpdater callback, ArrayList weights, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.weights = weights;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Copies the callback and list into a new instance tied to the given completion.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new FirstWeightDelivery(this.callback, this.weights, completion);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super Unit> continuation2) {
        return ((FirstWeightDelivery) (Object) create(coroutineScope, (kotlin.coroutines.Continuation<?>) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ArrayList<WeightRecord2> arrayList = this.weights;
        // The empty check avoids IndexOutOfBoundsException: [] delivers null, and [a, b] delivers
        // a.
        this.callback.invoke(arrayList.isEmpty() ? null : arrayList.get(0));
        return Unit.INSTANCE;
    }
}
