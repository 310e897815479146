/*
 * Runs as a two-step Kotlin suspend lambda. It first suspends on a delay, then enables and fully
 * initialises the Facebook SDK and asks for deferred app link data, handing the result to a
 * DeepLinkHandler built on the same context. The label field records which step to resume at, and
 * create() copies the context into a fresh instance for each run.
 */
package app.referrer;

import app.text.StringDecoder;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "", f = "InstallReferrerUtil.kt", l = {303}, m = "invokeSuspend")
public final class InstallReferrerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // 0 before the delay and 1 after it; any other value makes invokeSuspend throw.
    public int label;
    public final Context context;

    public InstallReferrerCoroutine(Context context, kotlin.coroutines.Continuation<? super InstallReferrerCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.context = context;
    }

    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        InstallReferrerCoroutine coroutine = new InstallReferrerCoroutine(this.context, (kotlin.coroutines.Continuation) completion);
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    public final Object invoke(Object p1, Object p2) {
        // Each invoke runs a fresh copy from step 0 with a Unit result, so invoke never advances
        // this instance's own label.
        return ((InstallReferrerCoroutine) (Object) this.create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // The label is set before the delay so that, when delay suspends and later resumes
                // this continuation, execution enters case 1 and does not wait again.
                this.label = 1;
                // Waits 2.5 s before initialising the SDK and requesting link data.
                if (kotlinx.coroutines.DelayKt.delay(2500L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        Context context = this.context;

        try {
            com.facebook.FacebookSdk.setAutoInitEnabled(true);
            com.facebook.FacebookSdk.fullyInitialize();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            com.facebook.applinks.AppLinkData.fetchDeferredAppLinkData(context, new DeepLinkHandler(context));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
