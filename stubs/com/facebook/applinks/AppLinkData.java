// Stand-in for com.facebook.android:facebook-applinks (AppLinkData; the artifact is not served here): the members the
// install-referrer code calls. The deferred link is asked of Facebook's servers, which are not reachable here, so
// the request ends as it does offline: the handler hears of no link (null).
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

import com.facebook.FacebookSdk;

public class AppLinkData {

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private Uri targetUri;

    public Uri getTargetUri() {
        return targetUri;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        if (context == null || completionHandler == null) {
            throw new NullPointerException("Argument cannot be null");
        }
        FacebookSdk.getExecutor().execute(() -> completionHandler.onDeferredAppLinkDataFetched(null));
    }
}
