/*
 * Runs a polling coroutine that aggregates daily steps for a fixed start and end, passes the list
 * to a callback, waits a fixed delay and repeats until its scope stops being active. invokeSuspend
 * is a state machine: label records where a resumption came from, p$ keeps the scope across
 * suspensions, and a local state chooses between fetching, delivering the result and delivering a
 * failure. create and invoke build a fresh instance for each launch.
 */
package app.health.steps;

import app.foodmodel.StepRecordResultHandler;

import app.text.StringDecoder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "valtaria.weightloss.fastingtracker.yazio.health.steps.HealthConnectStepDataProvider$getRecentStepLoop$1",
   f = "HealthConnectStepDataProvider.kt",
   l = {247, 253},
   m = "invokeSuspend"
)
public final class RecentStepLoopContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   // Holds the CoroutineScope; it is saved before each suspension and read back on resumption.
   public Object p$;
   public final FastingApp $app;
   public final StepRecordResultHandler $callback;
   public final long $delay;
   public final long $end;
   public final long $start;
   public int label;
   public final HealthConnectStepDataProvider this$0;

   public RecentStepLoopContinuation(HealthConnectStepDataProvider provider, FastingApp app, long start, long end, StepRecordResultHandler callback, long delay, Continuation completion) {
      super(2, completion);
      this.this$0 = provider;
      this.$app = app;
      this.$start = start;
      this.$end = end;
      this.$callback = callback;
      this.$delay = delay;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each call copies the captured provider, app, range, callback and delay into a new
      // instance, so a launch never shares label or p$ with another.
      RecentStepLoopContinuation continuation = new RecentStepLoopContinuation(this.this$0, this.$app, this.$start, this.$end, this.$callback, this.$delay, completion);
      continuation.p$ = value;
      return (Continuation<Unit>)(Continuation)continuation;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return ((RecentStepLoopContinuation)(Object)this.create((CoroutineScope)first, (Continuation)second)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      StepRecordResultHandler callback = this.$callback;
      CoroutineScope scope;
      // 0: fetch steps, 1: deliver fetched steps, 2: deliver a failure
      int state;
      // Label 1 means the step fetch resumed, and a failed fetch becomes state 2, so the callback
      // still runs. Label 2 means the delay resumed, and a failure there is not caught and ends
      // the loop. Any other label throws IllegalStateException.
      if (label != 0) {
         if (label != 1) {
            if (label != 2) {
               throw new IllegalStateException(StringDecoder.decode("",
                     ""));
            }

            scope = (CoroutineScope)this.p$;
            ResultKt.throwOnFailure(result);
            state = 0;
         } else {
            scope = (CoroutineScope)this.p$;
            try {
               ResultKt.throwOnFailure(result);
               state = 1;
            } catch (Exception e) {
               state = 2;
            }
         }
      } else {
         ResultKt.throwOnFailure(result);
         scope = (CoroutineScope)this.p$;
         state = 0;
      }

      while (true) {
         switch (state) {
            case 0:
               // Checked once per round, so cancelling the scope stops the loop before the next
               // fetch.
               if (!CoroutineScopeKt.isActive(scope)) {
                  return Unit.INSTANCE;
               }

               try {
                  this.p$ = scope;
                  this.label = 1;
                  result = this.this$0.aggregateDailySteps(this.$app, this.$start, this.$end, this);
                  if (result == suspended) {
                     return suspended;
                  }

                  state = 1;
               } catch (Exception e) {
                  state = 2;
               }
               continue;
            case 1:
               try {
                  List steps = (List)result;
                  // A non-empty list reports $end as the timestamp and an empty one reports -1, so
                  // an empty list produces callback(steps, -1, true).
                  long timestamp = !((Collection)steps).isEmpty() ? this.$end : -1L;
                  callback.invoke(steps, new Long(timestamp), Boolean.TRUE);
               } catch (Exception e) {
                  // An exception from the callback itself goes to the failure branch, so the
                  // callback is then called a second time with null.
                  state = 2;
                  continue;
               }
               break;
            default:
               callback.invoke(null, new Long(-1L), Boolean.TRUE);
               break;
         }

         this.p$ = scope;
         // Both the success and the failure branch reach this delay, so a failed fetch does not
         // end polling.
         this.label = 2;
         if (DelayKt.delay(this.$delay, this) == suspended) {
            return suspended;
         }

         state = 0;
      }
   }
}
