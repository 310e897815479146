/*
 * Holds the locals of logEarliestDaySources while it is suspended: the Health Connect client, the
 * context, start and end instants, a source list with its iterator and index, two counts and a
 * package name. invokeSuspend saves the resumed result, marks label with its sign bit and calls
 * logEarliestDaySources again with this continuation.
 */
package app.health.steps;

import android.content.Context;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "valtaria.weightloss.fastingtracker.yazio.health.steps.HealthConnectStepDataProvider",
   f = "HealthConnectStepDataProvider.kt",
   l = {474, 493},
   m = "logEarliestDaySources"
)
public final class LogEarliestDaySourcesContinuation extends ContinuationImpl {
   public androidx.health.connect.client.HealthConnectClient client;
   public Context context;
   public Instant endInstant;
   public int index;
   public Iterator iterator;
   public int label;
   // recordCount and originCount are boxed Integer, so each can hold null as well as a count.
   public Integer recordCount;
   public Integer originCount;
   public String packageName;
   public Object result;
   public androidx.health.connect.client.records.metadata.DataOrigin sink;
   public Instant startInstant;
   public long timestamp;
   public final HealthConnectStepDataProvider provider;
   public ArrayList sources;

   public LogEarliestDaySourcesContinuation(HealthConnectStepDataProvider provider, ContinuationImpl completion) {
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.provider.logEarliestDaySources((Context)null, 0L, this);
   }
}
