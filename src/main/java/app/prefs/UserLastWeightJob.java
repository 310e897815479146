package app.prefs;

import app.data.WeightRecord2;
import app.text.StringResources;
import coroutines.CoroutineLauncher;
import dispatching.MainDispatcherLoader;
import intrinsics.CoroutineSingletons;
import results.ResultUnwrapper;
import scheduling.DefaultScheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@lambdas.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.WeightRepository$getUserLastWeight$1", f = "WeightRepository.kt", l = {213, 215}, m = "invokeSuspend")
public final class UserLastWeightJob extends lambdas.SuspendLambda implements Function2<coroutines.CoroutineScope, continuations.Continuation2<? super Unit>, Object> {
    public int label;
    public final WeightRepository repository;
    public final Function1<WeightRecord2, Unit> callback;

    public UserLastWeightJob(WeightRepository repository, Function1 callback, continuations.Continuation2 continuation2) {
        super(2, continuation2);
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final continuations.Continuation2<Unit> create(Object value, continuations.Continuation2<?> completion) {
        return (continuations.Continuation2<Unit>) (continuations.Continuation2) new UserLastWeightJob(this.repository, this.callback, completion);
    }

    @Override
    public final Object invoke(coroutines.CoroutineScope coroutineScope, continuations.Continuation2<? super Unit> continuation2) {
        return ((UserLastWeightJob) (Object) create(coroutineScope, (continuations.Continuation2<?>) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WeightRecord2 weightRecord2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultUnwrapper.unwrap(result);
            WeightRepository weightRepository = this.repository;
            this.label = 1;
            result = weightRepository.weightDao.getLastWeight();
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (state == 1) {
            ResultUnwrapper.unwrap(result);
        } else {
            if (state != 2) {
                throw new IllegalStateException(StringResources.get("", ""));
            }
            ResultUnwrapper.unwrap(result);
            return Unit.INSTANCE;
        }
        weightRecord2 = (WeightRecord2) result;
        DefaultScheduler defaultScheduler = coroutines.Dispatchers.Default;
        coroutines.MainDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        UserLastWeightDelivery userLastWeightDelivery = new UserLastWeightDelivery(this.callback, weightRecord2, null);
        this.label = 2;
        if (CoroutineLauncher.withContext(mainDispatcher, userLastWeightDelivery, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
