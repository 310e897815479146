package app.water;

import app.water.db.WaterRecord;

import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository;

import coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.ResultUnwrapper;

import continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

/**
 * 删除次数
 */
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.water.WaterHistoryRepository$deleteWaterRecord$1$1", f = "WaterHistoryRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteWaterRecordCount extends SuspendLambda implements Function2 {
    public final WaterRepository repository;
    public final WaterRecord record;

    @Override
    public final Continuation2<Unit> create(final Object o, final Continuation2<?> continuation2) {
        return new DeleteWaterRecordCount(repository, record, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((DeleteWaterRecordCount) this.create((CoroutineScope) o, (Continuation2<Unit>) (Continuation2) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUnwrapper.throwOnFailure(o);
        final WaterRepository repository = this.repository;
        final WaterRecord record = this.record;
        return new Integer(repository.waterDao.deleteRecord(record));
    }

    public DeleteWaterRecordCount(final WaterRepository repository, final WaterRecord record, final Continuation2<? super DeleteWaterRecordCount> continuation2) {
        super(2, (Continuation2) continuation2);
        this.repository = repository;
        this.record = record;
    }
}
