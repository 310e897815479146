/*
 * Keeps the paused state of the readRecords call named in the annotation for a Record subtype T.
 * When resumed, it records the result, sets label's sign bit and re-enters client.f with a null
 * argument and itself.
 */
package healthconnect.impl;

import org.jetbrains.annotations.NotNull;

import androidx.health.connect.client.records.Record;
import healthconnect.impl.f_2;

/* compiled from: HealthConnectClientImpl.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "androidx.health.connect.client.impl.HealthConnectClientImpl", f = "HealthConnectClientImpl.kt", l = 225, m = "readRecords")
public final class ReadRecordsContinuation<T extends Record> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final f_2 client;
    public int label;

    public ReadRecordsContinuation(f_2 client, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // For example, label 1 becomes -2147483647 and label 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.client.f(null, this);
    }
}
