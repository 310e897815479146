package app.referrer;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@yc.e_2(c = "com.google.android.tools.InstallReferrerUtil$setup$2$onInstallReferrerSetupFinished$1$1", f = "InstallReferrerUtil.kt", l = {}, m = "invokeSuspend")
public final class ReferrerClientReadCoroutine extends yc.i_2 implements Function2 {
    public final InstallReferrerClient client;
    public final Context context;

    public ReferrerClientReadCoroutine(InstallReferrerClient client, Context context, wc.c_2<? super ReferrerClientReadCoroutine> completion) {
        super(2, (wc.c_2) completion);
        this.client = client;
        this.context = context;
    }

    public final wc.c_2<Unit> create(Object value, wc.c_2<?> completion) {
        ReferrerClientReadCoroutine coroutine = new ReferrerClientReadCoroutine(this.client, this.context, (wc.c_2) completion);
        return (wc.c_2<Unit>) (wc.c_2) coroutine;
    }

    public final Object invoke(Object p1, Object p2) {
        return ((ReferrerClientReadCoroutine) (Object) this.create(p1, (wc.c_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        rc.l_2.b(result);

        try {
            String referrer = this.client.getInstallReferrer().getInstallReferrer();
            if (referrer == null) {
                referrer = "";
            }

            AppTracker.setSource(AppTracker.INSTANCE, this.context, referrer);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
