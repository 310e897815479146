/*
 * Carries the suspended state of aggregateDailySteps. Its fields keep locals such as the
 * millisecond bounds, a HashMap of steps by day, an iterator and the current entry, so
 * invokeSuspend can store the resumed result and call the static aggregateDailySteps again with
 * this object as its continuation.
 */
package app.health.steps;

import java.util.HashMap;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "valtaria.weightloss.fastingtracker.yazio.health.steps.HealthConnectStepDataProvider",
   f = "HealthConnectStepDataProvider.kt",
   l = {276, 281, 329},
   m = "aggregateDailySteps"
)
public final class AggregateDailyStepsContinuation extends ContinuationImpl {
   public long bucketStart;
   public long endMillis;
   public Object entry;
   public Object result2;
   public long startMillis;
   public int label;
   public HashMap stepsByDay;
   public androidx.health.connect.client.records.metadata.DataOrigin sink;
   public Iterator iterator;
   public Object current;
   public Object day;
   public final HealthConnectStepDataProvider provider;

   public AggregateDailyStepsContinuation(HealthConnectStepDataProvider provider, ContinuationImpl completion) {
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result2 = result;
      // Sets the sign bit of label before re-entry, which is the Kotlin coroutine convention
      // marking the call as a resumption that uses this object.
      this.label |= Integer.MIN_VALUE;
      return HealthConnectStepDataProvider.aggregateDailySteps(this.provider, null, 0L, 0L, this);
   }
}
