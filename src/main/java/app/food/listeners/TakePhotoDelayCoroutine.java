/*
 * Coroutine that only waits 500 ms and then completes with Unit, touching no state besides its own
 * label, so whoever awaits it resumes half a second later. The first run sets label to 1 before
 * delaying; a resume after suspension goes to case 1, checks the result for failure and finishes.
 */
package app.food.listeners;

import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(
	c = "valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity$goTakePhotoWithCheckPermission$1$onGranted$2",
	f = "CreateModifyFoodActivity.kt",
	l = {191},
	m = "invokeSuspend"
)
public final class TakePhotoDelayCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public int label;

	// create always passes arity 2, matching the two arguments invoke takes.
	public TakePhotoDelayCoroutine(int arity, kotlin.coroutines.Continuation completion) {
		super(arity, completion);
	}

	@Override
	public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
		return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new TakePhotoDelayCoroutine(2, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((TakePhotoDelayCoroutine) (Object) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		switch(this.label) {
		case 0:
			kotlin.ResultKt.throwOnFailure(result);
			this.label = 1;
			if (kotlinx.coroutines.DelayKt.delay(500L, this) == suspended) {
				return suspended;
			}
			break;
		case 1:
			kotlin.ResultKt.throwOnFailure(result);
			break;
		default:
			// Reached only if label holds a value other than 0 or 1.
			throw new IllegalStateException(StringDecoder.decode("", ""));
		}

		return Unit.INSTANCE;
	}
}
