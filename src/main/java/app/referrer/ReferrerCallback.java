package app.referrer;

import android.net.Uri;

public final class ReferrerCallback implements F3.b_2.a_2 {
    public final kotlinx.coroutines.CancellableContinuationImpl continuation;

    public ReferrerCallback(kotlinx.coroutines.CancellableContinuationImpl cont) {
        this.continuation = cont;
    }

    @Override
    public final void a(F3.b_2 data) {
        Uri uri = data != null ? data.a : null;
        if (uri != null) {
            this.continuation.resumeWith(uri.toString());
        } else {
            this.continuation.resumeWith(null);
        }

    }
}
