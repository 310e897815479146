/*
 * Coroutine body that hands the captured SportSummary to updateGoal on the holder's nutrition
 * cache and returns Unit. It then posts the same SportSummary object on a LiveEventBus channel
 * whose key comes from StringDecoder.decode. create passes the summary and holder to a new
 * instance bound to a completion, and invoke runs it at once.
 */
package app.foodmodel;

import app.data.SportSummary;
import app.fasting.db.GoalDao;
import app.text.StringDecoder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "valtaria.weightloss.fastingtracker.yazio.model.StepModel$insertOrUpdateStepGoal$1",
   f = "StepModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class InsertOrUpdateStepGoalContinuation extends SuspendLambda implements Function1<Object, Object> {
   // Taken first in the constructor, unlike the other continuations in this package, which take
   // the holder first; callers must keep that argument order.
   public final SportSummary $stepGoal;
   public final StepRecordRepository<?> $modelHolder;

   public InsertOrUpdateStepGoalContinuation(SportSummary stepGoal, StepRecordRepository<?> modelHolder, Continuation<? super InsertOrUpdateStepGoalContinuation> continuation) {
      super(1, (Continuation) continuation);
      this.$stepGoal = stepGoal;
      this.$modelHolder = modelHolder;
   }

   @Override
   public final Continuation<Unit> create(Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new InsertOrUpdateStepGoalContinuation(this.$stepGoal, this.$modelHolder, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((InsertOrUpdateStepGoalContinuation) (Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      SportSummary stepGoal = this.$stepGoal;
      // getNutritionCache is called each time the body runs rather than at construction.
      this.$modelHolder.getNutritionCache().updateGoal(stepGoal);
      // Observers receive the same instance given to updateGoal, so any change updateGoal makes to
      // it is visible to them.
      LiveEventBus.get(StringDecoder.decode("", "")).post(stepGoal);
      return Unit.INSTANCE;
   }
}
