/*
 * A Kotlin suspend lambda that passes the held record to repository.waterRecordDao.updateRecord
 * and returns the resulting int boxed as an Integer. DeleteWaterRecordSuspend runs it under
 * withContext on the IO dispatcher. Nothing in it suspends, so the DAO call blocks whichever
 * thread runs it.
 */
package app.water;

import app.water.db.WaterRecord;

import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * 删除次数
 */
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.water.WaterHistoryRepository$deleteWaterRecord$1$1", f = "WaterHistoryRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteWaterRecordCount extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WaterRepository repository;
    public final WaterRecord record;

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new DeleteWaterRecordCount(repository, record, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Used by withContext: it creates a copy bound to the caller's continuation and runs that
        // copy at once with Unit.
        return ((DeleteWaterRecordCount) (Object) this.create((CoroutineScope) o, (Continuation<Unit>) (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result is a failure, its exception is rethrown before the DAO is
        // touched.
        ResultKt.throwOnFailure(o);
        final WaterRepository repository = this.repository;
        final WaterRecord record = this.record;
        return new Integer(repository.waterRecordDao.updateRecord(record));
    }

    public DeleteWaterRecordCount(final WaterRepository repository, final WaterRecord record, final Continuation<? super DeleteWaterRecordCount> continuation2) {
        // Arity 2 matches Function2, which takes the scope and the continuation.
        super(2, (Continuation) continuation2);
        this.repository = repository;
        this.record = record;
    }
}
