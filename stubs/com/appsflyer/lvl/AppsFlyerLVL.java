// Stand-in for the attribution SDK's optional licence-verification library (not served here). The SDK
// (af-android-sdk) calls checkLicense during its start-up; like any licence-server stand-in, it always refuses.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("no licence verification here"));
    }
}
