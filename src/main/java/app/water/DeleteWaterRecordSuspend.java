/*
 * The outer coroutine: it runs DeleteWaterRecordCount on the IO dispatcher, then calls
 * repository.reloadWaterDataVo with the context, and finally invokes onFinished. invokeSuspend is
 * a resumable state machine keyed by label. Each suspension returns COROUTINE_SUSPENDED, and the
 * next call to invokeSuspend picks up at the saved step.
 */
package app.water;

import app.text.StringDecoder;

import app.ui.LazyValueProvider;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.water.db.WaterRecord;

import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;


/**
 * 删除
 */
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.water.WaterHistoryRepository$deleteWaterRecord$1", f = "WaterHistoryRepository.kt", l = {
        362,
        365
}, m = "invokeSuspend")
public final class DeleteWaterRecordSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume point: 0 at the start, 1 after the IO step, 2 after the reload. Any other value is
    // rejected.
    public int label;
    public final WaterRepository repository;
    public final Context context;
    public final LazyValueProvider onFinished;
    public final WaterRecord record;

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation2) {
        final LazyValueProvider onFinished = this.onFinished;
        return (Continuation<Unit>) (Continuation) new DeleteWaterRecordSuspend(repository, context, onFinished, record, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((DeleteWaterRecordSuspend) (Object) this.create((CoroutineScope) o, (Continuation<Unit>) (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        firstStep:
        {
            switch (label) {
                default: {
                    // Any label other than 0, 1 or 2 means the machine was resumed in an invalid
                    // state.
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                // Resumed after the IO step: rethrow its failure, otherwise go on to the reload.
                case 1: {
                    ResultKt.throwOnFailure(o);
                    break firstStep;
                }
                // Resumed after the reload: the work is done and only onFinished remains.
                case 2: {
                    ResultKt.throwOnFailure(o);
                    this.onFinished.invoke();
                    return Unit.INSTANCE;
                }
                case 0: {
                    ResultKt.throwOnFailure(o);
                    final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    final DeleteWaterRecordCount firstDeleteWaterRecordCount = new DeleteWaterRecordCount(repository, record, null);
                    // label is set before the call so that, if withContext suspends, the
                    // resumption enters case 1 instead of repeating the update.
                    label = 1;
                    if (BuildersKt.withContext(ioDispatcher, firstDeleteWaterRecordCount, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    // withContext finished without suspending, so control falls through to the
                    // reload in this same call.
                    break;
                }
            }
        }
        // Same pattern as above: if reloadWaterDataVo suspends, the resumption goes to case 2, and
        // case 2 runs onFinished instead of the code below.
        label = 2;
        if (repository.reloadWaterDataVo(context, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        // onFinished runs in the coroutine's own context, because withContext has already switched
        // back from IO.
        this.onFinished.invoke();
        return Unit.INSTANCE;
    }

    public DeleteWaterRecordSuspend(final WaterRepository repository, final Context context, final LazyValueProvider onFinished, final WaterRecord record, final Continuation continuation2) {
        super(2, continuation2);
        this.repository = repository;
        this.context = context;
        this.onFinished = onFinished;
        this.record = record;
    }
}
