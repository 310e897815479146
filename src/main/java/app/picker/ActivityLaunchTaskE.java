/*
 * Packages a flow and an intent as a no-argument Kotlin function that runs stage 1 of that flow
 * with the stored intent and returns Unit.
 */
package app.picker;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityLaunchTaskE implements Function0 {
    public final LaunchPermissionFlow flow;
    public final Intent intent;

    public ActivityLaunchTaskE(LaunchPermissionFlow launchPermissionFlow, Intent intent) {
        this.flow = launchPermissionFlow;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        this.flow.runStage(1, this.intent);
        return Unit.INSTANCE;
    }
}
