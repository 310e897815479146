/*
 * Keeps the suspended state of the helper's fetchAndProcessHealthData coroutine, which suspends at
 * several points. The start time, token, client, records and session fields hold the intermediate
 * values it needs when it resumes through invokeSuspend.
 */
package app.health;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.time.Instant;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.health.GoogleHealthHelper", f = "GoogleHealthHelper.kt", l = {648,
        649, 654, 655}, m = "fetchAndProcessHealthData")
public final class FetchAndProcessHealthDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final GoogleHealthHelper helper;
    public Object result;
    public int label;
    public Instant startTime;
    // The token, client and session fields are untyped Objects, so the helper must cast them back
    // when it resumes.
    public Object token;
    public Object client;
    public List records;
    public Object session;

    public FetchAndProcessHealthDataContinuation(GoogleHealthHelper helper, Continuation continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit flags a resume, and the lower bits of label keep the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.helper.fetchAndProcessHealthData(null, this);
    }
}
