/*
 * A Kotlin no-argument callback that logs one analytics item for the given activity. Which branch
 * runs depends on the flag given at construction, and it returns Unit so it can be passed where a
 * Kotlin lambda is expected.
 */
package app.fasting.ui;

import app.analytics3.AnalyticsEvents;
import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ContextActionCallback implements Function0 {
    /**
     * Set from the clickContext constructor argument; selects which logItemWithSuffix call runs.
     */
    public final boolean enabled;
    public final androidx.fragment.app.FragmentActivity context;

    public ContextActionCallback(androidx.fragment.app.FragmentActivity context, boolean clickContext) {
        this.enabled = clickContext;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        androidx.fragment.app.FragmentActivity context = this.context;
        if (this.enabled) {
            String suffix = StringDecoder.decode("", "");
            AnalyticsEvents.logItemWithSuffix(context, StringDecoder.decode("", ""), suffix);
        } else {
            String suffix = StringDecoder.decode("", "");
            AnalyticsEvents.logItemWithSuffix(context, StringDecoder.decode("", ""), suffix);
        }
        return Unit.INSTANCE;
    }
}
