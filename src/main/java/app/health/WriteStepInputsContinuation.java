/*
 * Suspended state of the helper's writeStepInputs coroutine. The context, date, instant, text and
 * step value fields carry what the write still needs after it suspends, and invokeSuspend stores
 * the resumed result and calls the helper again.
 */
package app.health;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.time.Instant;
import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.health.GoogleHealthHelper", f = "GoogleHealthHelper.kt", l = 432, m = "writeStepInputs")
public final class WriteStepInputsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final GoogleHealthHelper helper;
    public Object result;
    public int label;
    public Context context;
    public LocalDate date;
    public Instant instant;
    public String text;
    /**
     * The step value is a long, matching the long parameter the helper's writeStepInputs takes.
     */
    public long value;

    public WriteStepInputsContinuation(GoogleHealthHelper helper, Continuation continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit flags a resume and leaves the lower bits of label as the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.helper.writeStepInputs(null, 0L, null, this);
    }
}
