package healthconnect.impl;

import org.jetbrains.annotations.NotNull;

import healthconnect.impl.f_2;

/* compiled from: HealthConnectClientImpl.kt */
@yc.e_2(c = "androidx.health.connect.client.impl.HealthConnectClientImpl", f = "HealthConnectClientImpl.kt", l = 243, m = "aggregateGroupByDuration")
public final class AggregateGroupByDurationContinuation extends yc.c_2 {
    public Object result;
    public final f_2 client;
    public int label;

    public AggregateGroupByDurationContinuation(f_2 client, yc.c_2 continuation) {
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
