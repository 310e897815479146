/*
 * Hands each Bundle given to b on to the handler stored in target, reading the field at call time
 * so that a replaced handler takes over at once.
 */
package app.analytics;

import android.os.Bundle;

public final class BundleForwarder implements f7.a_2 {
    public final DeferredAnalytics target;

    public BundleForwarder(DeferredAnalytics deferredAnalytics) {
        this.target = deferredAnalytics;
    }

    @Override
    public final void b(Bundle bundle) {
        this.target.handler.b(bundle);
    }
}
