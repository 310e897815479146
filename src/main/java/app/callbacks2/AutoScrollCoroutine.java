/*
 * Runs a coroutine body that starts a second coroutine, AutoScrollStepCoroutine, in the scope it
 * was given and then finishes at once without suspending. create builds a fresh instance for the
 * same view and stores the scope argument on it. invoke chains create and invokeSuspend.
 * invokeSuspend reads that stored scope back to launch the step coroutine, so the repeating page
 * work runs in the launched job and not in this body.
 */
package app.callbacks2;

import valtaria.weightloss.fastingtracker.yazio.view.GoalWavingContentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(
	c = "valtaria.weightloss.fastingtracker.yazio.view.GoalWavingContentView$startAutoScroll$1",
	f = "GoalWavingContentView.kt",
	l = {},
	m = "invokeSuspend")
public final class AutoScrollCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

	// Set by create from its first argument and cast back to a CoroutineScope in invokeSuspend, so
	// it must be assigned before invokeSuspend runs.
	public Object scope;
	public final GoalWavingContentView view;

	public AutoScrollCoroutine(GoalWavingContentView view, kotlin.coroutines.Continuation<? super AutoScrollCoroutine> continuation) {
		// Arity 2 matches the Function2 shape of (scope, continuation) that invoke receives.
		super(2, (kotlin.coroutines.Continuation) continuation);
		this.view = view;
	}

	@Override
	public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
		AutoScrollCoroutine autoScrollCoroutine = new AutoScrollCoroutine(this.view, (kotlin.coroutines.Continuation) continuation);
		// invokeSuspend launches into this scope, so a copy made without it would have no scope to
		// launch into.
		autoScrollCoroutine.scope = obj;
		return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) autoScrollCoroutine;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((AutoScrollCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the resume value is a failure result; this body has no suspension point, so
		// it is only ever entered this once.
		kotlin.ResultKt.throwOnFailure(obj);
		kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
		AutoScrollStepCoroutine autoScrollStepCoroutine =
			new AutoScrollStepCoroutine(this.view, null);
		// EmptyCoroutineContext adds nothing, so the child runs in the scope's own context, and
		// CoroutineStart.DEFAULT schedules it right away.
		kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, autoScrollStepCoroutine);
		return Unit.INSTANCE;
	}
}
