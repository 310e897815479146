/*
 * Suspended state of the helper's getChangesToken coroutine. Context and state carry values across
 * its suspension points, and invokeSuspend records the resumed result and re-enters the helper
 * with this object.
 */
package app.health;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.health.GoogleHealthHelper", f = "GoogleHealthHelper.kt", l = {730,
        743}, m = "getChangesToken")
public final class GetChangesTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final GoogleHealthHelper helper;
    public Object result;
    public int label;
    public Context context;
    public Object state;

    public GetChangesTokenContinuation(GoogleHealthHelper helper, Continuation continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption and leaves the lower bits of label as the
        // step counter.
        this.label |= Integer.MIN_VALUE;
        return this.helper.getChangesToken(null, this);
    }
}
