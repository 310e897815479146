/*
 * Coroutine body that clears all weight data through the repository's DAO, then sets the static
 * WeightRepository instance to null, and finishes without suspending. An exception from the DAO is
 * recorded to Crashlytics and printed instead of propagated. The instance reset runs either way,
 * and the caller's coroutine completes normally.
 */
package app.prefs;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.WeightRepository$deleteAllData$1", f = "WeightRepository.kt", l = {}, m = "invokeSuspend")
public final class WeightDeleteAllJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final WeightRepository repository;

    public WeightDeleteAllJob(WeightRepository repository, kotlin.coroutines.Continuation<? super WeightDeleteAllJob> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Builds a fresh instance sharing the same repository. The scope argument is not used.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new WeightDeleteAllJob(this.repository, (kotlin.coroutines.Continuation<? super WeightDeleteAllJob>) completion);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super Unit> continuation2) {
        return ((WeightDeleteAllJob) (Object) create(coroutineScope, (kotlin.coroutines.Continuation<?>) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            // Unlike FastingHistoryDeleteAllJob, clearAll takes no list, so no in-memory state has
            // to outlive this call.
            this.repository.weightDao.clearAll();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // This runs after the catch, so a failed clear still leaves the static instance null.
        WeightRepository.instance = null;
        return Unit.INSTANCE;
    }
}
