/*
 * Carries the suspended state of scanEarliestOnce, keeping the two millisecond bounds and the
 * resumed result. invokeSuspend sets the sign bit of label, which is the Kotlin convention for a
 * resumption, and then re-enters scanEarliestOnce with this object.
 */
package app.health.steps;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "valtaria.weightloss.fastingtracker.yazio.health.steps.HealthConnectStepDataProvider",
   f = "HealthConnectStepDataProvider.kt",
   l = {440},
   m = "scanEarliestOnce"
)
public final class ScanEarliestOnceContinuation extends ContinuationImpl {
   public long startMillis;
   public long endMillis;
   public int label;
   public Object result;
   public final HealthConnectStepDataProvider provider;

   public ScanEarliestOnceContinuation(HealthConnectStepDataProvider provider, ContinuationImpl completion) {
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.provider.scanEarliestOnce(null, 0L, 0L, this);
   }
}
