/*
 * Wipes all stored water data as the body of a Kotlin coroutine. The lambda captures a Context and
 * a WaterRepository. create copies it for a new continuation, invoke runs that copy, and
 * invokeSuspend empties three tables before clearing WaterRepository's static cache. Nothing in
 * the body suspends, so it finishes in one pass and returns Unit.
 */
package valtaria.weightloss.fastingtracker.yazio.repository.water;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.water.WaterHistoryRepository$deleteAllData$1", f = "WaterHistoryRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteAllDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final WaterRepository this$0;

    public DeleteAllDataCoroutine(Context context, WaterRepository repository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.this$0 = repository;
    }

    // Builds a fresh instance with the same captured context and repository, bound to the given
    // continuation. The receiver argument is ignored because the body never reads it.
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        Context context = this.$context;
        WaterRepository repository = this.this$0;
        DeleteAllDataCoroutine newCoroutine = new DeleteAllDataCoroutine(context, repository, continuation);
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) newCoroutine;
    }

    // Starts the new copy made by create with Unit as its initial result, so each invoke runs on
    // its own instance rather than this one.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteAllDataCoroutine create = (DeleteAllDataCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return create.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result. Since there is no suspension point,
        // this only checks the Unit passed in by invoke.
        ResultKt.throwOnFailure(obj);
        // Each delete has its own try/catch. A failure in one table is recorded with Crashlytics
        // and printed, and the remaining deletes still run.
        try {
            this.this$0.waterRecordDao.deleteAll();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        try {
            this.this$0.goalRecordDao.deleteAll();
        } catch (Exception e2) {
            e2.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e2);
        }
        try {
            // The third table is reached through the database singleton obtained from the Context,
            // not through the repository's own DAO fields.
            WaterRecordRepository.Companion.getInstance(this.$context).recordDao().deleteAll();
        } catch (Exception e3) {
            e3.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e3);
        }
        // Runs even when some deletes failed, so the cached value is dropped even if rows survive.
        WaterRepository.cache = null;
        return Unit.INSTANCE;
    }
}
