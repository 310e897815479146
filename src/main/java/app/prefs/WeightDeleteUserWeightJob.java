/*
 * Coroutine state machine whose first argument is an Integer key. It does no deletion itself: it
 * hands the key and an onDeleted callback to WeightDeletedNotifier, which runs on the main
 * dispatcher through withContext. label is 0 on first entry and 1 when resumed after that call,
 * and any other value throws IllegalStateException.
 */
package app.prefs;

import kotlin.jvm.functions.Function0;
import app.text.StringDecoder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.WeightRepository$deleteUserWeight$1", f = "WeightRepository.kt", l = {260}, m = "invokeSuspend")
public final class WeightDeleteUserWeightJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Integer, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public int label;
    // Holds the Integer argument of invoke. It is set by create, not by the constructor, and read
    // once in state 0.
    public Object weightKey;
    public final Function0 onDeleted;

    public WeightDeleteUserWeightJob(Function0 onDeleted, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.onDeleted = onDeleted;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        WeightDeleteUserWeightJob weightDeleteUserWeightJob = new WeightDeleteUserWeightJob(this.onDeleted, completion);
        // Storing the argument on the new instance is how the key reaches invokeSuspend, because
        // invokeSuspend only receives Unit.INSTANCE.
        weightDeleteUserWeightJob.weightKey = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) weightDeleteUserWeightJob;
    }

    @Override
    public final Object invoke(Integer num, kotlin.coroutines.Continuation<? super Unit> continuation2) {
        // num may be null. It is passed along unchanged, and WeightDeletedNotifier skips its post
        // in that case.
        return ((WeightDeleteUserWeightJob) (Object) create(num, (kotlin.coroutines.Continuation<?>) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            Integer num = (Integer) this.weightKey;
            CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            WeightDeletedNotifier weightDeletedNotifier = new WeightDeletedNotifier(num, this.onDeleted, null);
            // Set before withContext so that a resume goes to the state-1 branch and returns Unit.
            this.label = 1;
            if (BuildersKt.withContext(mainDispatcher, weightDeletedNotifier, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            // A failure from the notifier, such as an exception thrown by onDeleted after a
            // suspension, is rethrown here.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
