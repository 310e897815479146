package app.prefs;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import intrinsics.CoroutineSingletons;
import results.ResultUnwrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@lambdas.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.WeightRepository$deleteAllData$1", f = "WeightRepository.kt", l = {}, m = "invokeSuspend")
public final class WeightDeleteAllJob extends lambdas.SuspendLambda implements Function2<coroutines.CoroutineScope, continuations.Continuation2<? super Unit>, Object> {
    public final WeightRepository repository;

    public WeightDeleteAllJob(WeightRepository repository, continuations.Continuation2<? super WeightDeleteAllJob> completion) {
        super(2, (continuations.Continuation2) completion);
        this.repository = repository;
    }

    @Override
    public final continuations.Continuation2<Unit> create(Object value, continuations.Continuation2<?> completion) {
        return (continuations.Continuation2<Unit>) (continuations.Continuation2) new WeightDeleteAllJob(this.repository, (continuations.Continuation2<? super WeightDeleteAllJob>) completion);
    }

    @Override
    public final Object invoke(coroutines.CoroutineScope coroutineScope, continuations.Continuation2<? super Unit> continuation2) {
        return ((WeightDeleteAllJob) (Object) create(coroutineScope, (continuations.Continuation2<?>) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUnwrapper.unwrap(result);
        try {
            this.repository.weightDao.deleteAll();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        WeightRepository.instance = null;
        return Unit.INSTANCE;
    }
}
