/*
 * Keeps the paused state of the getChangesToken call named in the annotation. On resume it records
 * the result, sets label's sign bit and calls client.c again, returning whatever that call
 * returns.
 */
package healthconnect.impl;

import org.jetbrains.annotations.NotNull;

import healthconnect.impl.f_2;

/* compiled from: HealthConnectClientImpl.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "androidx.health.connect.client.impl.HealthConnectClientImpl", f = "HealthConnectClientImpl.kt", l = 192, m = "getChangesToken")
public final class ChangesTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final f_2 client;
    public int label;

    public ChangesTokenContinuation(f_2 client, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE turns label 0 into -2147483648 and leaves the other bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.client.c(null, this);
    }
}
