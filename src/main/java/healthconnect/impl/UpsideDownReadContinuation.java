/*
 * Keeps the paused state of the readRecords call on client for a Record subtype T. On resume, it
 * records the result, sets the sign bit of label and re-enters client.f with a null argument and
 * itself.
 */
package healthconnect.impl;

import androidx.health.connect.client.records.Record;

import org.jetbrains.annotations.NotNull;

import healthconnect.impl.i_2;

/* compiled from: HealthConnectClientUpsideDownImpl.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "androidx.health.connect.client.impl.HealthConnectClientUpsideDownImpl", f = "HealthConnectClientUpsideDownImpl.kt", l = 202, m = "readRecords")
public final class UpsideDownReadContinuation<T extends Record> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final i_2 client;
    public int label;

    public UpsideDownReadContinuation(i_2 client, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // For example, label 1 becomes -2147483647 while its low bits still read 1.
        this.label |= Integer.MIN_VALUE;
        return this.client.f(null, this);
    }
}
