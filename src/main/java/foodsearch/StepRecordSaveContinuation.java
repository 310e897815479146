/*
 * Holds the suspended state of the owner's writeStepsToHealthConnect call: the context, the from
 * and to times, the current label and the last result. Resuming stores the result and re-enters
 * that method with this object as its continuation.
 */
package foodsearch;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.vm.HomeDailyFragmentVm", f = "HomeDailyFragmentVm.kt", l = {245, 250}, m = "onStepRecordSaveClick")
public final class StepRecordSaveContinuation extends ContinuationImpl {
    public Context context;
    public long fromTime;
    public long toTime;
    public int label;
    public final HealthSyncViewModel owner;
    public Object result;

    public StepRecordSaveContinuation(HealthSyncViewModel healthSyncViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = healthSyncViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.writeStepsToHealthConnect(null, 0L, 0L, this);
    }
}
