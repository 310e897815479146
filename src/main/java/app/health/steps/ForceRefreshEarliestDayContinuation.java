/*
 * Keeps the resumed result and a label for the companion's forceRefreshEarliestDayAsync.
 * invokeSuspend re-enters that method with this object as its continuation and returns whatever it
 * returns, including the suspended marker.
 */
package app.health.steps;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "valtaria.weightloss.fastingtracker.yazio.health.steps.HealthConnectStepDataProvider$Companion",
   f = "HealthConnectStepDataProvider.kt",
   l = {123},
   m = "forceRefreshEarliestDayAsync"
)
public final class ForceRefreshEarliestDayContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final HealthConnectStepDataProvider.Companion owner;

   public ForceRefreshEarliestDayContinuation(HealthConnectStepDataProvider.Companion owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Flags label with its sign bit, so the re-entered call is treated as a resumption.
      this.label |= Integer.MIN_VALUE;
      result = this.owner.forceRefreshEarliestDayAsync(null, this);
      return result;
   }
}
