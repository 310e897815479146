package app.prefs;

import java.util.ArrayList;

import app.text.StringResources;
import coroutines.CoroutineLauncher;
import dispatching.MainDispatcherLoader;
import intrinsics.CoroutineSingletons;
import results.ResultUnwrapper;
import scheduling.DefaultScheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@lambdas.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.WeightRepository$getFirstWeight$1", f = "WeightRepository.kt", l = {45, 46}, m = "invokeSuspend")
public final class WeightFirstWeightJob extends lambdas.SuspendLambda implements Function2<coroutines.CoroutineScope, continuations.Continuation2<? super Unit>, Object> {
    public int label;
    public final WeightRepository repository;
    public final FastingWeightUpdater callback;

    public WeightFirstWeightJob(WeightRepository repository, FastingWeightUpdater callback, continuations.Continuation2 continuation2) {
        super(2, continuation2);
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final continuations.Continuation2<Unit> create(Object value, continuations.Continuation2<?> completion) {
        return (continuations.Continuation2<Unit>) (continuations.Continuation2) new WeightFirstWeightJob(this.repository, this.callback, completion);
    }

    @Override
    public final Object invoke(coroutines.CoroutineScope coroutineScope, continuations.Continuation2<? super Unit> continuation2) {
        return ((WeightFirstWeightJob) (Object) create(coroutineScope, (continuations.Continuation2<?>) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultUnwrapper.unwrap(result);
            this.label = 1;
            result = this.repository.getAllWeights();
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (state != 1) {
                if (state == 2) {
                    ResultUnwrapper.unwrap(result);
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException(StringResources.get("", ""));
            }
            ResultUnwrapper.unwrap(result);
        }
        ArrayList arrayList = (ArrayList) result;
        DefaultScheduler defaultScheduler = coroutines.Dispatchers.Default;
        coroutines.MainDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        FirstWeightDelivery firstWeightDelivery = new FirstWeightDelivery(this.callback, arrayList, null);
        this.label = 2;
        if (CoroutineLauncher.withContext(mainDispatcher, firstWeightDelivery, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
