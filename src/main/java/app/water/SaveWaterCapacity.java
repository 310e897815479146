/*
 * A Kotlin suspend lambda that stores capacity as a JSON string through
 * FastingPrefs.setLocalCapacityPlan, then records a change through LocalChangeRecorder.recordNow.
 * UpdateWaterCapacitySuspend runs it on the IO dispatcher. Nothing in it suspends, so both calls
 * execute in order on that thread.
 */
package app.water;

import app.fasting.prefs.FastingPrefs;
import app.text.StringDecoder;

import app.callbacks.LocalChangeRecorder;

import app.foodmodel.PeriodRecord;


import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * 保存容量计划
 */
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.water.WaterHistoryRepository$updateWaterCapacity$1$1", f = "WaterHistoryRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveWaterCapacity extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final PeriodRecord capacity;

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation2) {
        // A fresh instance with the same context and capacity; the scope argument is ignored.
        return (Continuation<Unit>) (Continuation) new SaveWaterCapacity(context, capacity, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Creates a copy for the caller's continuation and runs that copy at once with Unit.
        return ((SaveWaterCapacity) (Object) this.create((CoroutineScope) o, (Continuation<Unit>) (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before anything is written.
        ResultKt.throwOnFailure(o);
        // A null capacity throws NullPointerException here, before both the preference write and
        // the change record.
        FastingPrefs.getInstance(context).setLocalCapacityPlan(capacity.toJson().toString());
        // Runs only if the plan write above returned without throwing.
        LocalChangeRecorder.recordNow(StringDecoder.decode("", ""));
        return Unit.INSTANCE;
    }

    public SaveWaterCapacity(final Context context, final PeriodRecord capacity, final Continuation<? super SaveWaterCapacity> continuation2) {
        super(2, (Continuation) continuation2);
        this.context = context;
        this.capacity = capacity;
    }
}
