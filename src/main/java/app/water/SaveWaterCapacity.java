package app.water;

import app.text.StringDecoder;

import app.callbacks.LocalChangeRecorder;

import app.foodmodel.PeriodRecord;

import app.prefs.AppPreferences;

import coroutines.CoroutineScope;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.ResultUnwrapper;

import continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

/**
 * 保存容量计划
 */
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.water.WaterHistoryRepository$updateWaterCapacity$1$1", f = "WaterHistoryRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveWaterCapacity extends SuspendLambda implements Function2 {
    public final Context context;
    public final PeriodRecord capacity;

    @Override
    public final Continuation2<Unit> create(final Object o, final Continuation2<?> continuation2) {
        return new SaveWaterCapacity(context, capacity, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SaveWaterCapacity) this.create((CoroutineScope) o, (Continuation2<Unit>) (Continuation2) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUnwrapper.throwOnFailure(o);
        AppPreferences.Companion.get(context).setLocalCapacityPlan(capacity.toJson().toString());
        LocalChangeRecorder.recordNow(StringDecoder.decode("", ""));
        return Unit.INSTANCE;
    }

    public SaveWaterCapacity(final Context context, final PeriodRecord capacity, final Continuation2<? super SaveWaterCapacity> continuation2) {
        super(2, (Continuation2) continuation2);
        this.context = context;
        this.capacity = capacity;
    }
}
