/*
 * The outer coroutine for a capacity update: it runs SaveWaterCapacity on the IO dispatcher, then
 * calls repository.reloadWaterDataVo with the context, then invokes the DispatchAction onFinished.
 * invokeSuspend is a resumable state machine in which label records the next step. Each suspension
 * returns COROUTINE_SUSPENDED, so a later call continues from that step.
 */
package app.water;

import app.text.StringDecoder;

import app.fasting.ui.DispatchAction;

import app.foodmodel.PeriodRecord;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;

import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;


/**
 * 更新容量计划
 */
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.water.WaterHistoryRepository$updateWaterCapacity$1", f = "WaterHistoryRepository.kt", l = {
        400,
        404
}, m = "invokeSuspend")
public final class UpdateWaterCapacitySuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 before the save, 1 while the save is pending, 2 while the reload is pending.
    public int label;
    public final WaterRepository repository;
    public final Context context;
    public final DispatchAction onFinished;
    public final PeriodRecord capacity;

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation2) {
        final DispatchAction onFinished = this.onFinished;
        return (Continuation<Unit>) (Continuation) new UpdateWaterCapacitySuspend(repository, context, onFinished, capacity, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((UpdateWaterCapacitySuspend) (Object) this.create((CoroutineScope) o, (Continuation<Unit>) (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        firstStep:
        {
            switch (label) {
                default: {
                    // Reached only for a label outside 0 to 2, and the steps below never set such
                    // a value.
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                // Resumed after the save: rethrow its failure, otherwise go on to the reload.
                case 1: {
                    ResultKt.throwOnFailure(o);
                    break firstStep;
                }
                // Resumed after the reload: finish by calling onFinished.
                case 2: {
                    ResultKt.throwOnFailure(o);
                    this.onFinished.invoke();
                    return Unit.INSTANCE;
                }
                case 0: {
                    ResultKt.throwOnFailure(o);
                    final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    final SaveWaterCapacity saveWaterCapacity = new SaveWaterCapacity(context, capacity, null);
                    // Set before withContext so that a suspended save resumes into case 1 instead
                    // of saving a second time.
                    label = 1;
                    if (BuildersKt.withContext(ioDispatcher, saveWaterCapacity, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    // The save finished without suspending, so the reload follows in this same
                    // call.
                    break;
                }
            }
        }
        // If reloadWaterDataVo suspends, case 2 finishes the job on resumption; otherwise
        // onFinished runs below.
        label = 2;
        if (repository.reloadWaterDataVo(context, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        // onFinished is invoked after the reload, back on the caller's dispatcher rather than on
        // IO.
        onFinished.invoke();
        return Unit.INSTANCE;
    }

    public UpdateWaterCapacitySuspend(final WaterRepository repository, final Context context, final DispatchAction onFinished, final PeriodRecord capacity, final Continuation continuation2) {
        super(2, continuation2);
        this.repository = repository;
        this.context = context;
        this.onFinished = onFinished;
        this.capacity = capacity;
    }
}
