/*
 * Coroutine body that walks the captured list of StepRecordWithGoal and sets each record's
 * dailyGoal from StepRecordRepository.resolveStepGoal. It gives resolveStepGoal the holder, a
 * timestamp at the end of that record's day and the captured goal. The records are changed in
 * place and the body returns Unit. create rebuilds the lambda with the same list, holder and goal
 * for a new completion, and invoke runs it at once.
 */
package app.foodmodel;

import app.data.StepRecordWithGoal;
import app.calendar.CalendarFactory;
import java.util.ArrayList;
import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "valtaria.weightloss.fastingtracker.yazio.model.StepModel$setStepRecordGoalValue$1$1",
   f = "StepModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SetStepRecordGoalValueContinuation extends SuspendLambda implements Function1<Object, Object> {
   // Raw list; the loop casts each element, so every element must be a StepRecordWithGoal or the
   // loop throws ClassCastException.
   public final ArrayList $records;
   public final StepRecordRepository<?> $modelHolder;
   public final int $goal;

   public SetStepRecordGoalValueContinuation(ArrayList records, StepRecordRepository<?> modelHolder, int goal, Continuation continuation) {
      super(1, continuation);
      this.$records = records;
      this.$modelHolder = modelHolder;
      this.$goal = goal;
   }

   @Override
   public final Continuation<Unit> create(Continuation<?> continuation) {
      StepRecordRepository<?> modelHolder = this.$modelHolder;
      int goal = this.$goal;
      return (Continuation<Unit>) (Continuation) new SetStepRecordGoalValueContinuation(this.$records, modelHolder, goal, continuation);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((SetStepRecordGoalValueContinuation) (Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // An empty list leaves nothing to change, and the body returns Unit straight away.
      for (StepRecordWithGoal record : (ArrayList<StepRecordWithGoal>) this.$records) {
         Calendar calendar = CalendarFactory.create("calendar", 11, 0, record.stepInfo.time);
         // Zeroes MINUTE, SECOND and MILLISECOND on the calendar built from the record's time.
         calendar.set(12, 0);
         calendar.set(13, 0);
         calendar.set(14, 0);
         // last millisecond of the record's day
         long endOfDay = calendar.getTimeInMillis() + 86399999L;
         record.dailyGoal = StepRecordRepository.resolveStepGoal(this.$modelHolder, endOfDay, this.$goal);
      }
      return Unit.INSTANCE;
   }
}
