/*
 * Runs stage 2 of a LaunchPermissionFlow that is held only weakly, skipping the stage if the flow
 * has been collected. In every case it clears GdprConsent.pending before returning Unit.
 */
package app.picker;

import android.content.Intent;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.edge.GdprConsent;

public final class WeakIntentTask implements Function0 {
    public final WeakReference flowRef;
    public final Intent intent;

    public WeakIntentTask(WeakReference weakReference, Intent intent) {
        this.flowRef = weakReference;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        // A null result means the flow is gone, and the intent then goes unused.
        LaunchPermissionFlow dispatcher = (LaunchPermissionFlow) this.flowRef.get();
        if (dispatcher != null) {
            dispatcher.runStage(2, this.intent);
        }
        GdprConsent.pending = null;
        return Unit.INSTANCE;
    }
}
