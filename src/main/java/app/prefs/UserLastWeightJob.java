/*
 * Coroutine state machine that fetches a weight record from the DAO's getCurrentFast call, then
 * delivers it to a callback on the main dispatcher through UserLastWeightDelivery. label records
 * progress: 0 starts the DAO call, 1 resumes with the DAO's result, and 2 resumes after delivery
 * has finished. Each label is stored before the call that may suspend, so a resume enters the
 * right branch. Any other label throws IllegalStateException.
 */
package app.prefs;

import app.data.WeightRecord2;
import app.text.StringDecoder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.repository.WeightRepository$getUserLastWeight$1", f = "WeightRepository.kt", l = {213, 215}, m = "invokeSuspend")
public final class UserLastWeightJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    // 0 on first entry, 1 while waiting on the DAO, 2 while waiting on the main-dispatcher
    // delivery.
    public int label;
    public final WeightRepository repository;
    public final Function1<WeightRecord2, Unit> callback;

    public UserLastWeightJob(WeightRepository repository, Function1 callback, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new UserLastWeightJob(this.repository, this.callback, completion);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super Unit> continuation2) {
        return ((UserLastWeightJob) (Object) create(coroutineScope, (kotlin.coroutines.Continuation<?>) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WeightRecord2 weightRecord2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            WeightRepository weightRepository = this.repository;
            // Set before the call so that, if getCurrentFast suspends, the resume lands in the
            // state-1 branch with the DAO value in result.
            this.label = 1;
            result = weightRepository.weightDao.getCurrentFast();
            // COROUTINE_SUSPENDED means the DAO will resume this later. Any other value is the
            // result itself, and control falls through to the delivery step.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (state == 1) {
            // Resumed after suspension: result holds the DAO value, or a failure that is rethrown
            // here.
            ResultKt.throwOnFailure(result);
        } else {
            if (state != 2) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        // Both the direct path and the resumed path reach this point. The cast lets null through,
        // and it is passed on as is.
        weightRecord2 = (WeightRecord2) result;
        CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // Created with a null completion, because withContext starts it through invoke and create
        // with its own continuation.
        UserLastWeightDelivery userLastWeightDelivery = new UserLastWeightDelivery(this.callback, weightRecord2, null);
        // Set before withContext so that a resume after delivery only rethrows any failure and
        // returns Unit.
        this.label = 2;
        if (BuildersKt.withContext(mainDispatcher, userLastWeightDelivery, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
