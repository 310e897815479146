package app.prefs;

import app.callbacks2.WeightDeletedCallback;
import app.text.StringResources;
import coroutines.CoroutineLauncher;
import dispatching.MainDispatcherLoader;
import intrinsics.CoroutineSingletons;
import results.ResultUnwrapper;
import scheduling.DefaultScheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@lambdas.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.WeightRepository$deleteUserWeight$1", f = "WeightRepository.kt", l = {260}, m = "invokeSuspend")
public final class WeightDeleteUserWeightJob extends lambdas.SuspendLambda implements Function2<Integer, continuations.Continuation2<? super Unit>, Object> {
    public int label;
    public Object weightKey;
    public final WeightDeletedCallback onDeleted;

    public WeightDeleteUserWeightJob(WeightDeletedCallback onDeleted, continuations.Continuation2 completion) {
        super(2, completion);
        this.onDeleted = onDeleted;
    }

    @Override
    public final continuations.Continuation2<Unit> create(Object obj, continuations.Continuation2<?> completion) {
        WeightDeleteUserWeightJob weightDeleteUserWeightJob = new WeightDeleteUserWeightJob(this.onDeleted, completion);
        weightDeleteUserWeightJob.weightKey = obj;
        return (continuations.Continuation2<Unit>) (continuations.Continuation2) weightDeleteUserWeightJob;
    }

    @Override
    public final Object invoke(Integer num, continuations.Continuation2<? super Unit> continuation2) {
        return ((WeightDeleteUserWeightJob) (Object) create(num, (continuations.Continuation2<?>) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultUnwrapper.unwrap(result);
            Integer num = (Integer) this.weightKey;
            DefaultScheduler defaultScheduler = coroutines.Dispatchers.Default;
            coroutines.MainDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            WeightDeletedNotifier weightDeletedNotifier = new WeightDeletedNotifier(num, this.onDeleted, null);
            this.label = 1;
            if (CoroutineLauncher.withContext(mainDispatcher, weightDeletedNotifier, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (state != 1) {
                throw new IllegalStateException(StringResources.get("", ""));
            }
            ResultUnwrapper.unwrap(result);
        }
        return Unit.INSTANCE;
    }
}
