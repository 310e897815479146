/*
 * Carries the suspended state of the companion's refreshPermission. The context and companion
 * fields keep values across suspension points, and result receives each resumed value.
 * invokeSuspend marks label with its sign bit, then calls refreshPermission again with this object
 * and returns its result or the suspended marker.
 */
package app.health.steps;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "valtaria.weightloss.fastingtracker.yazio.health.steps.HealthConnectStepDataProvider$Companion",
   f = "HealthConnectStepDataProvider.kt",
   l = {65, 82, 87},
   m = "refreshPermission"
)
public final class RefreshPermissionContinuation extends ContinuationImpl {
   public Context context;
   public HealthConnectStepDataProvider.Companion companion;
   public int label;
   public Object result;
   public final HealthConnectStepDataProvider.Companion owner;

   public RefreshPermissionContinuation(HealthConnectStepDataProvider.Companion owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      result = this.owner.refreshPermission((Context)null, this);
      return result;
   }
}
