/*
 * Suspended state of the helper's writeSingleHeightRecord coroutine. invokeSuspend keeps the value
 * it is resumed with and re-enters the helper with this continuation as its last argument.
 */
package app.health;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.health.GoogleHealthHelper", f = "GoogleHealthHelper.kt", l = 368, m = "writeSingleHeightRecord")
public final class WriteSingleHeightRecordContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final GoogleHealthHelper helper;
    public Object result;
    public int label;

    public WriteSingleHeightRecordContinuation(GoogleHealthHelper helper, Continuation continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit flags a resume and keeps the step bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.helper.writeSingleHeightRecord(null, 0.0, null, this);
    }
}
