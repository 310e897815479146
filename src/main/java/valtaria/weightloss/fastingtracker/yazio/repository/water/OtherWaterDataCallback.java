/*
 * Runs as a coroutine body that calls a callback once with a water data value, both captured at
 * construction, when the coroutine starts. It never suspends, so it keeps no label state and
 * finishes in a single invokeSuspend pass.
 */
package valtaria.weightloss.fastingtracker.yazio.repository.water;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Passes the loaded water data to the callback.
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository$getOtherWaterDataVo$1$1", f = "WaterRepository.kt", l = {}, m = "invokeSuspend")
public final class OtherWaterDataCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<WaterRepository.WaterDataVo, Unit> $callback;
    public final valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository.WaterDataVo $data;

    public OtherWaterDataCallback(Function1<? super WaterRepository.WaterDataVo, Unit> function1, valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository.WaterDataVo waterDataVo, Continuation<? super OtherWaterDataCallback> completion) {
        super(2, (Continuation) completion);
        this.$callback = (Function1<WaterRepository.WaterDataVo, Unit>) function1;
        this.$data = waterDataVo;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> completion) {
        // Builds a fresh copy bound to the given completion and ignores the scope argument, so an
        // instance made with a null completion, as the loader does, only carries the captured
        // values.
        return (Continuation<Unit>) (Continuation) new OtherWaterDataCallback(this.$callback, this.$data, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((OtherWaterDataCallback) (Object) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was started with a failed result, so the callback runs only on
        // success.
        ResultKt.throwOnFailure(object);
        this.$callback.invoke(this.$data);
        return Unit.INSTANCE;
    }
}
