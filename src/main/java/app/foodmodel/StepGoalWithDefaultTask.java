/*
 * Resolves the step goal for a timestamp through StepRecordRepository.resolveStepGoal, with
 * $default passed in, and delivers it to a CountTextUpdater on the main dispatcher. On the first
 * run the lookup happens on the calling dispatcher (IO when StepGoalLaunchHandler starts it), the
 * result is wrapped in a StepGoalDefaultTask, and withContext switches to the main dispatcher to
 * run that task. label records that the switch has started, so a resume after suspension finishes
 * without repeating the lookup.
 */
package app.foodmodel;

import app.bmi.CountTextUpdater;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.StepModel$getStepGoalWithDefault$1$1", f = "StepModel.kt", l = 78, m = "invokeSuspend")
public final class StepGoalWithDefaultTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 once withContext has been called; any other value is invalid.
     */
    public int label;
    public final StepRecordRepository<Object> stepModel;
    public final long $timestamp;
    public final int $default;
    public final CountTextUpdater $value;

    public StepGoalWithDefaultTask(StepRecordRepository stepRecordRepository, long j, int i, CountTextUpdater countTextUpdater, Continuation continuation) {
        super(2, continuation);
        this.stepModel = stepRecordRepository;
        this.$timestamp = j;
        this.$default = i;
        this.$value = countTextUpdater;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CountTextUpdater countTextUpdater = this.$value;
        return (Continuation<Unit>) (Continuation) new StepGoalWithDefaultTask(this.stepModel, this.$timestamp, this.$default, countTextUpdater, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StepGoalWithDefaultTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Resumed after withContext suspended: the goal was already delivered, so the result is
        // only checked for failure.
        if (i != 0) {
            if (i != 1) {
                // A label other than 0 or 1 means the block was resumed in a state it never set,
                // so it throws.
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            int resolveStepGoal = StepRecordRepository.resolveStepGoal(this.stepModel, this.$timestamp, this.$default);
            kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            StepGoalDefaultTask stepGoalDefault = new StepGoalDefaultTask(this.$value, resolveStepGoal, null);
            // Set before calling withContext so that a resume enters the label 1 branch instead of
            // running the lookup again.
            this.label = 1;
            // Hands the resolved goal to the callback on the main thread.
            if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, stepGoalDefault, this) == coroutineSingletons) {
                // Returning the suspended marker lets the caller park this coroutine until
                // withContext completes and resumes it.
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
