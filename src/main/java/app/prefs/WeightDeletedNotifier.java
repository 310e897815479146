/*
 * Coroutine step that WeightDeleteUserWeightJob runs on the main dispatcher to announce a deleted
 * weight. When the key is non-null, it posts the key as an Integer on a LiveEventBus channel; it
 * then always invokes onDeleted. It completes without suspending.
 */
package app.prefs;

import kotlin.jvm.functions.Function0;
import app.text.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.WeightRepository$deleteUserWeight$1$1", f = "WeightRepository.kt", l = {}, m = "invokeSuspend")
public final class WeightDeletedNotifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final Integer key;
    public final Function0 onDeleted;

    public WeightDeletedNotifier(Integer key, Function0 onDeleted, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.key = key;
        this.onDeleted = onDeleted;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Copies the key and callback into a new instance tied to the given completion.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new WeightDeletedNotifier(this.key, this.onDeleted, completion);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super Unit> continuation2) {
        return ((WeightDeletedNotifier) (Object) create(coroutineScope, (kotlin.coroutines.Continuation<?>) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Integer num = this.key;
        // A null key skips the post, but onDeleted still runs, so the caller is told of completion
        // either way.
        if (num != null) {
            int intValue = num.intValue();
            // The channel name comes from StringDecoder.decode. Observers must subscribe to that
            // same channel name to receive the id.
            LiveEventBus.get(StringDecoder.decode("", "")).post(new Integer(intValue));
        }
        // onDeleted is called after the post is issued. An exception from it propagates to the
        // calling job.
        this.onDeleted.invoke();
        return Unit.INSTANCE;
    }
}
