package app.prefs;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import intrinsics.CoroutineSingletons;
import results.ResultUnwrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@lambdas.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.FastingHistoryRepository$deleteAllData$1", f = "FastingHistoryRepository.kt", l = {}, m = "invokeSuspend")
public final class FastingHistoryDeleteAllJob extends lambdas.SuspendLambda implements Function2<coroutines.CoroutineScope, continuations.Continuation2<? super Unit>, Object> {
    public final FastingHistoryRepository repository;

    public FastingHistoryDeleteAllJob(FastingHistoryRepository repository, continuations.Continuation2<? super FastingHistoryDeleteAllJob> completion) {
        super(2, (continuations.Continuation2) completion);
        this.repository = repository;
    }

    @Override
    public final continuations.Continuation2<Unit> create(Object value, continuations.Continuation2<?> completion) {
        return (continuations.Continuation2<Unit>) (continuations.Continuation2) new FastingHistoryDeleteAllJob(this.repository, (continuations.Continuation2<? super FastingHistoryDeleteAllJob>) completion);
    }

    @Override
    public final Object invoke(coroutines.CoroutineScope coroutineScope, continuations.Continuation2<? super Unit> continuation2) {
        return ((FastingHistoryDeleteAllJob) (Object) create(coroutineScope, (continuations.Continuation2<?>) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUnwrapper.unwrap(result);
        FastingHistoryRepository fastingHistoryRepository = this.repository;
        try {
            fastingHistoryRepository.historyDao.deleteAll(fastingHistoryRepository.histories);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        this.repository.histories.clear();
        FastingHistoryRepository.instance = null;
        return Unit.INSTANCE;
    }
}
