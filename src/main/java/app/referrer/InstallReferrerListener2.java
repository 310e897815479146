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
        Oc.h.c(Oc.J_2.b(), null, new ReferrerSetupCoroutine(responseCode, client, context, null), 3);
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }
}
