/*
 * Bridges the Facebook deferred app link callback to a coroutine by resuming the held continuation
 * with the target URI as a string, or with null when no data or no target URI came back.
 */
package app.referrer;

import android.net.Uri;

public final class ReferrerCallback implements com.facebook.applinks.AppLinkData.CompletionHandler {
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public ReferrerCallback(kotlinx.coroutines.CancellableContinuation cont) {
        this.continuation = cont;
    }

    @Override
    public final void onDeferredAppLinkDataFetched(com.facebook.applinks.AppLinkData data) {
        Uri uri = data != null ? data.getTargetUri() : null;
        if (uri != null) {
            this.continuation.resumeWith(uri.toString());
        } else {
            this.continuation.resumeWith(null);
        }

    }
}
