/*
 * Coroutine state machine that loads all weights with WeightRepository.getAllWeights and hands the
 * list to FirstWeightDelivery on the main dispatcher, which gives the callback the first element
 * or null. label 0 starts the load, 1 resumes with the loaded list, and 2 resumes after delivery;
 * any other value throws IllegalStateException. Each label is stored before the call that may
 * suspend, so a resume continues at the right step.
 */
package app.prefs;

import java.util.ArrayList;

import app.text.StringDecoder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.WeightRepository$getFirstWeight$1", f = "WeightRepository.kt", l = {45, 46}, m = "invokeSuspend")
public final class WeightFirstWeightJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public int label;
    public final WeightRepository repository;
    // Receives only the single chosen record, or null, through FirstWeightDelivery, never the
    // whole list.
    public final FastingWeightUpdater callback;

    public WeightFirstWeightJob(WeightRepository repository, FastingWeightUpdater callback, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new WeightFirstWeightJob(this.repository, this.callback, completion);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super Unit> continuation2) {
        return ((WeightFirstWeightJob) (Object) create(coroutineScope, (kotlin.coroutines.Continuation<?>) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            // Set first so that, if loading suspends, the resume enters the state-1 branch with
            // the list in result.
            this.label = 1;
            result = this.repository.getAllWeights();
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (state != 1) {
                // State 2 means delivery has already finished on the main dispatcher, so only a
                // failure needs handling.
                if (state == 2) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(result);
        }
        // Both the direct path and the resumed path reach this point. A result that is not an
        // ArrayList would throw ClassCastException here.
        ArrayList arrayList = (ArrayList) result;
        CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // Created with a null completion, because withContext starts it through invoke and create
        // with its own continuation.
        FirstWeightDelivery firstWeightDelivery = new FirstWeightDelivery(this.callback, arrayList, null);
        this.label = 2;
        // If delivery suspends, label 2 makes the resume return Unit right away.
        if (BuildersKt.withContext(mainDispatcher, firstWeightDelivery, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
