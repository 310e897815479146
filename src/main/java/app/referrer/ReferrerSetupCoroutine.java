package app.referrer;

import app.text.StringDecoder;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@yc.e_2(c = "", f = "InstallReferrerUtil.kt", l = {110}, m = "invokeSuspend")
public final class ReferrerSetupCoroutine extends yc.i_2 implements Function2 {
    public final InstallReferrerClient client;
    public final Context context;
    public int label;
    public final int responseCode;

    public ReferrerSetupCoroutine(int responseCode, InstallReferrerClient client, Context context, wc.c_2<? super ReferrerSetupCoroutine> completion) {
        super(2, (wc.c_2) completion);
        this.responseCode = responseCode;
        this.client = client;
        this.context = context;
    }

    public final wc.c_2<Unit> create(Object value, wc.c_2<?> completion) {
        ReferrerSetupCoroutine coroutine = new ReferrerSetupCoroutine(this.responseCode, this.client, this.context, (wc.c_2) completion);
        return (wc.c_2<Unit>) (wc.c_2) coroutine;
    }

    public final Object invoke(Object p1, Object p2) {
        return ((ReferrerSetupCoroutine) (Object) this.create(p1, (wc.c_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        xc.a_2 suspended = xc.a_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                rc.l_2.b(result);
                // Only a successful setup (response code 0) reads the referrer, on the IO dispatcher.
                if (this.responseCode == 0) {
                    Wc.b_2 ioDispatcher = Oc.Z_2.b;
                    Function2 readBlock = new ReferrerClientReadCoroutine(this.client, this.context, null);
                    this.label = 1;
                    if (Oc.h.e(ioDispatcher, readBlock, this) == suspended) {
                        return suspended;
                    }
                }
                break;
            case 1:
                rc.l_2.b(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        this.client.endConnection();
        return Unit.INSTANCE;
    }
}
