/*
 * Function0 that logs an analytics item for the given activity. It builds an event name with
 * EventBuilder.build and passes it, with a decoded string, to AnalyticsEvents.logItemWithSuffix.
 * flag selects which branch runs, and invoke returns Unit so it fits a Kotlin callback slot.
 */
package app.fasting.ui;

import app.analytics3.AnalyticsEvents;
import app.event.EventBuilder;
import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowDialogAction implements Function0 {
    public final boolean flag;
    public final androidx.fragment.app.FragmentActivity context;

    public ShowDialogAction(androidx.fragment.app.FragmentActivity context, boolean flag) {
        this.flag = flag;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        androidx.fragment.app.FragmentActivity context = this.context;
        boolean flag = this.flag;
        if (flag) {
            String eventName = EventBuilder.build("", "", context, "context", "setItem");
            AnalyticsEvents.logItemWithSuffix(context, StringDecoder.decode("", ""), eventName);
        } else {
            String eventName = EventBuilder.build("", "", context, "context", "setItem");
            AnalyticsEvents.logItemWithSuffix(context, StringDecoder.decode("", ""), eventName);
        }
        return Unit.INSTANCE;
    }
}
