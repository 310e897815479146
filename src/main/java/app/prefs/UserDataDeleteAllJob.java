/*
 * Coroutine body that drops the AppSettings singleton by setting its static instance to null, and
 * finishes without suspending. It holds no repository and calls no DAO, so nothing stored is
 * deleted here. Because the only work is a field assignment, there is no try/catch as in the other
 * delete-all jobs.
 */
package app.prefs;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.UserDataRepository$deleteAllData$1", f = "UserDataRepository.kt", l = {}, m = "invokeSuspend")
public final class UserDataDeleteAllJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    // arity goes straight to SuspendLambda. create always passes 2, which matches the two
    // parameters of invoke.
    public UserDataDeleteAllJob(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    // Not meant to be called; always throws.
    public UserDataDeleteAllJob() {
        super(0);
        throw null;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Only the completion is carried over, because the job keeps no other state.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new UserDataDeleteAllJob(2, completion);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super Unit> continuation2) {
        // Routes through create, so each call runs on a new instance.
        return ((UserDataDeleteAllJob) (Object) create(coroutineScope, (kotlin.coroutines.Continuation<?>) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was started with a failure.
        ResultKt.throwOnFailure(result);
        AppSettings.Companion appSettingsCompanion = AppSettings.Companion;
        AppSettings.instance = null;
        return Unit.INSTANCE;
    }
}
