/*
 * Coroutine body that, when started, asks the held CreateModifyFoodActivity to save its entry with
 * the flag true and finishes without suspending. invoke builds a fresh copy through create, bound
 * to the same activity, and runs invokeSuspend on that copy with Unit, so each launch gets its own
 * instance.
 */
package app.food.listeners;

import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(
	c = "valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity$setListener$13",
	f = "CreateModifyFoodActivity.kt",
	l = {},
	m = "invokeSuspend"
)
public final class ActivityShowInputCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final CreateModifyFoodActivity activity;

   public ActivityShowInputCoroutine(CreateModifyFoodActivity activity, kotlin.coroutines.Continuation<? super ActivityShowInputCoroutine> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ActivityShowInputCoroutine) (Object) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ActivityShowInputCoroutine(this.activity, (kotlin.coroutines.Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, so the save below runs only on a
      // normal start.
      kotlin.ResultKt.throwOnFailure(result);
      this.activity.saveEntryAndReturn(true);
      return Unit.INSTANCE;
   }
}
