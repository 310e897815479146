package healthconnect.impl;

import org.jetbrains.annotations.NotNull;

import healthconnect.impl.i_2;

/* compiled from: HealthConnectClientUpsideDownImpl.kt */
@yc.e_2(c = "androidx.health.connect.client.impl.HealthConnectClientUpsideDownImpl", f = "HealthConnectClientUpsideDownImpl.kt", l = 246, m = "aggregateGroupByDuration")
public final class UpsideDownAggregateContinuation extends yc.c_2 {
    public M0.a_2 request;
    public Object result;
    public final i_2 client;
    public int label;

    public UpsideDownAggregateContinuation(i_2 client, yc.c_2 continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.e(null, this);
    }
}
