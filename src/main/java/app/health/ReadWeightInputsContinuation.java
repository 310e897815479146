/*
 * Suspended state of the helper's readWeightInputs coroutine. invokeSuspend stores the value it is
 * resumed with and calls the helper again with this continuation.
 */
package app.health;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.health.GoogleHealthHelper", f = "GoogleHealthHelper.kt", l = 270, m = "readWeightInputs")
public final class ReadWeightInputsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final GoogleHealthHelper helper;
    public Object result;
    public int label;

    public ReadWeightInputsContinuation(GoogleHealthHelper helper, Continuation continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit flags a resume and leaves the lower bits of label as the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.helper.readWeightInputs(null, null, null, this);
    }
}
