/*
 * Reads the install referrer string from an already connected client and passes it with the
 * context to AppTracker.setSource. It has no suspension point, so it needs no label. Closing the
 * connection is left to the ReferrerSetupCoroutine that runs it on the IO dispatcher.
 */
package app.referrer;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.google.android.tools.InstallReferrerUtil$setup$2$onInstallReferrerSetupFinished$1$1", f = "InstallReferrerUtil.kt", l = {}, m = "invokeSuspend")
public final class ReferrerClientReadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final InstallReferrerClient client;
    public final Context context;

    public ReferrerClientReadCoroutine(InstallReferrerClient client, Context context, kotlin.coroutines.Continuation<? super ReferrerClientReadCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.client = client;
        this.context = context;
    }

    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        ReferrerClientReadCoroutine coroutine = new ReferrerClientReadCoroutine(this.client, this.context, (kotlin.coroutines.Continuation) completion);
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh copy with the same client and context and runs it straight through.
        return ((ReferrerClientReadCoroutine) (Object) this.create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        try {
            String referrer = this.client.getInstallReferrer().getInstallReferrer();
            // A missing referrer is reported as an empty string, so setSource always gets a
            // non-null value.
            if (referrer == null) {
                referrer = "";
            }

            AppTracker.INSTANCE.setSource(this.context, referrer);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
