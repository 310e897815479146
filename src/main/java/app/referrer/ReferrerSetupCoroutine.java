/*
 * Runs once the install referrer client finishes setup. When the response code is 0, it suspends
 * while ReferrerClientReadCoroutine reads the referrer on the IO dispatcher, and after that it
 * ends the client connection. The label field tracks whether it is at the start or resuming after
 * that read.
 */
package app.referrer;

import app.text.StringDecoder;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "", f = "InstallReferrerUtil.kt", l = {110}, m = "invokeSuspend")
public final class ReferrerSetupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final InstallReferrerClient client;
    public final Context context;
    // 0 on first entry and 1 once the read has started; any other value makes invokeSuspend throw.
    public int label;
    // Setup result passed on by the state listener; only 0 leads to a read.
    public final int responseCode;

    public ReferrerSetupCoroutine(int responseCode, InstallReferrerClient client, Context context, kotlin.coroutines.Continuation<? super ReferrerSetupCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.responseCode = responseCode;
        this.client = client;
        this.context = context;
    }

    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        ReferrerSetupCoroutine coroutine = new ReferrerSetupCoroutine(this.responseCode, this.client, this.context, (kotlin.coroutines.Continuation) completion);
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    public final Object invoke(Object p1, Object p2) {
        // Runs a fresh copy from its first step with a Unit result.
        return ((ReferrerSetupCoroutine) (Object) this.create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Only a successful setup (response code 0) reads the referrer, on the IO dispatcher.
                if (this.responseCode == 0) {
                    kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    Function2 readBlock = new ReferrerClientReadCoroutine(this.client, this.context, null);
                    // The label must be 1 before withContext: if that call suspends, the resumed
                    // call enters case 1 and goes on to endConnection instead of starting another
                    // read.
                    this.label = 1;
                    if (kotlinx.coroutines.BuildersKt.withContext(ioDispatcher, readBlock, this) == suspended) {
                        return suspended;
                    }
                }
                // A non-zero code, for example 1, falls through here straight to endConnection
                // without reading.
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        // Reached both after a finished read and for a non-zero code, so each run that gets this
        // far releases the client.
        this.client.endConnection();
        return Unit.INSTANCE;
    }
}
