package app.prefs;

import intrinsics.CoroutineSingletons;
import results.ResultUnwrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@lambdas.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.UserDataRepository$deleteAllData$1", f = "UserDataRepository.kt", l = {}, m = "invokeSuspend")
public final class UserDataDeleteAllJob extends lambdas.SuspendLambda implements Function2<coroutines.CoroutineScope, continuations.Continuation2<? super Unit>, Object> {
    public UserDataDeleteAllJob(int arity, continuations.Continuation2 completion) {
        super(arity, completion);
    }

    // Not meant to be called; always throws.
    public UserDataDeleteAllJob() {
        super(0);
        throw null;
    }

    @Override
    public final continuations.Continuation2<Unit> create(Object value, continuations.Continuation2<?> completion) {
        return (continuations.Continuation2<Unit>) (continuations.Continuation2) new UserDataDeleteAllJob(2, completion);
    }

    @Override
    public final Object invoke(coroutines.CoroutineScope coroutineScope, continuations.Continuation2<? super Unit> continuation2) {
        return ((UserDataDeleteAllJob) (Object) create(coroutineScope, (continuations.Continuation2<?>) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUnwrapper.unwrap(result);
        AppSettings.AppSettingsCompanion appSettingsCompanion = AppSettings.companion;
        AppSettings.instance = null;
        return Unit.INSTANCE;
    }
}
