package app.prefs;

import app.callbacks2.WeightDeletedCallback;
import app.text.StringResources;
import intrinsics.CoroutineSingletons;
import results.ResultUnwrapper;

import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@lambdas.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.WeightRepository$deleteUserWeight$1$1", f = "WeightRepository.kt", l = {}, m = "invokeSuspend")
public final class WeightDeletedNotifier extends lambdas.SuspendLambda implements Function2<coroutines.CoroutineScope, continuations.Continuation2<? super Unit>, Object> {
    public final Integer key;
    public final WeightDeletedCallback onDeleted;

    public WeightDeletedNotifier(Integer key, WeightDeletedCallback onDeleted, continuations.Continuation2 completion) {
        super(2, completion);
        this.key = key;
        this.onDeleted = onDeleted;
    }

    @Override
    public final continuations.Continuation2<Unit> create(Object value, continuations.Continuation2<?> completion) {
        return (continuations.Continuation2<Unit>) (continuations.Continuation2) new WeightDeletedNotifier(this.key, this.onDeleted, completion);
    }

    @Override
    public final Object invoke(coroutines.CoroutineScope coroutineScope, continuations.Continuation2<? super Unit> continuation2) {
        return ((WeightDeletedNotifier) (Object) create(coroutineScope, (continuations.Continuation2<?>) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUnwrapper.unwrap(result);
        Integer num = this.key;
        if (num != null) {
            int intValue = num.intValue();
            LiveEventBus.get(StringResources.get("", "")).post(new Integer(intValue));
        }
        this.onDeleted.invoke();
        return Unit.INSTANCE;
    }
}
