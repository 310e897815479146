/*
 * Receives the Play install referrer client's setup result and hands it, with the client and
 * context, to a ReferrerSetupCoroutine launched on the main dispatcher.
 */
package app.referrer;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

public final class InstallReferrerListener2 implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final Context context;

    public InstallReferrerListener2(InstallReferrerClient client, Context context) {
        this.client = client;
        this.context = context;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        // The coroutine starts in a new MainScope, so this method returns at once and the referrer
        // read and the connection close happen later.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReferrerSetupCoroutine(responseCode, client, context, null));
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }
}
