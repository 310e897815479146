/*
 * Runs as a two-step coroutine: it asks WaterRepository.loadWaterDataVo for the water data of the
 * captured activity and time, then uses withContext to switch to the main dispatcher and run
 * OtherWaterDataCallback, which passes the result to the captured callback. The label field
 * records which step to resume after a suspension, so an instance must be driven only through
 * invokeSuspend, starting at label 0.
 */
package valtaria.weightloss.fastingtracker.yazio.repository.water;

import app.text.StringDecoder;

import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Loads the water data, then hands it to the callback on the main dispatcher.
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository$getOtherWaterDataVo$1", f = "WaterRepository.kt", l = {79, 80}, m = "invokeSuspend")
public final class OtherWaterDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<WaterRepository.WaterDataVo, Unit> $callback;
    public final long $dateTime;
    public final WaterRepository $repo;
    public final BindingActivity $this_getOtherWaterDataVo;
    // 0 before the load, 1 while waiting for loadWaterDataVo, 2 while waiting for the
    // main-dispatcher callback.
    public int label;

    public OtherWaterDataLoader(WaterRepository repository, valtaria.weightloss.fastingtracker.yazio.base.BindingActivity activity, long l, Function1 function1, Continuation completion) {
        super(2, completion);
        this.$repo = repository;
        this.$this_getOtherWaterDataVo = activity;
        this.$dateTime = l;
        this.$callback = function1;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> completion) {
        Function1<WaterRepository.WaterDataVo, Unit> function1 = this.$callback;
        valtaria.weightloss.fastingtracker.yazio.base.BindingActivity activity = this.$this_getOtherWaterDataVo;
        long l = this.$dateTime;
        return (Continuation<Unit>) (Continuation) new OtherWaterDataLoader(this.$repo, activity, l, function1, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call makes a new instance through create, so label state is never shared between
        // runs, and starts it with Unit as the initial result.
        return ((OtherWaterDataLoader) (Object) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = this.label;
        // A nonzero label means this is a resumption, and any label above 2 is an impossible state
        // that throws IllegalStateException.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                // Resumed after the callback finished: any failure is rethrown, otherwise the
                // coroutine is done.
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            // The label is set before the call so that, if loadWaterDataVo suspends and later
            // resumes this continuation, execution continues at step 1 with the loaded value in
            // object.
            this.label = 1;
            object = this.$repo.loadWaterDataVo(this.$this_getOtherWaterDataVo, this.$dateTime, this);
            if (object == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached directly when the load did not suspend, or on resumption at label 1, and in both
        // cases object holds the loaded WaterDataVo.
        WaterRepository.WaterDataVo waterDataVo = (WaterRepository.WaterDataVo) object;
        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        OtherWaterDataCallback callback = new OtherWaterDataCallback(this.$callback, waterDataVo, null);
        this.label = 2;
        if (BuildersKt.withContext(mainDispatcher, callback, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
