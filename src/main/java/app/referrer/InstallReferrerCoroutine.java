package app.referrer;

import app.text.StringDecoder;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@yc.e_2(c = "", f = "InstallReferrerUtil.kt", l = {303}, m = "invokeSuspend")
public final class InstallReferrerCoroutine extends yc.i_2 implements Function2 {
    public int label;
    public final Context context;

    public InstallReferrerCoroutine(Context context, wc.c_2<? super InstallReferrerCoroutine> completion) {
        super(2, (wc.c_2) completion);
        this.context = context;
    }

    public final wc.c_2<Unit> create(Object value, wc.c_2<?> completion) {
        InstallReferrerCoroutine coroutine = new InstallReferrerCoroutine(this.context, (wc.c_2) completion);
        return (wc.c_2<Unit>) (wc.c_2) coroutine;
    }

    public final Object invoke(Object p1, Object p2) {
        return ((InstallReferrerCoroutine) (Object) this.create(p1, (wc.c_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        xc.a_2 suspended = xc.a_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                rc.l_2.b(result);
                this.label = 1;
                // Waits 2.5 s before initialising the SDK and requesting link data.
                if (Oc.T_2.a(2500L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                rc.l_2.b(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        Context context = this.context;

        try {
            com.facebook.e_2.j();
            com.facebook.e_2.q = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            F3.b_2.c(context, new DeepLinkHandler(context));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
