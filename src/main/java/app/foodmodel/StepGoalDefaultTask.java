/*
 * Hands a step goal that has already been resolved to a CountTextUpdater: invokeSuspend boxes
 * $goal, calls $value.invoke with it and returns Unit. StepGoalWithDefaultTask runs this block on
 * the main dispatcher through withContext, so the updater is called there. invoke passes the scope
 * only to create, builds a fresh instance and runs it without suspending.
 */
package app.foodmodel;

import app.bmi.CountTextUpdater;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.StepModel$getStepGoalWithDefault$1$1$1", f = "StepModel.kt", l = {}, m = "invokeSuspend")
public final class StepGoalDefaultTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountTextUpdater $value;
    public final int $goal;

    public StepGoalDefaultTask(CountTextUpdater countTextUpdater, int i, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that withContext supplies to the block.
        super(2, continuation);
        this.$value = countTextUpdater;
        this.$goal = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StepGoalDefaultTask(this.$value, this.$goal, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StepGoalDefaultTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the updater is called, so the updater is never
        // given a goal in that case.
        ResultKt.throwOnFailure(obj);
        Integer goal = new Integer(this.$goal);
        this.$value.invoke(goal);
        return Unit.INSTANCE;
    }
}
