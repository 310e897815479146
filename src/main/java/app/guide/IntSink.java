/*
 * One-argument Kotlin callback: it unboxes the argument as an Integer, so null or another type
 * throws, and it returns Unit.
 */
package app.guide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntSink implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        String unused = GuideDailyCalIntakeFragment.stateKey;
        return Unit.INSTANCE;
    }
}
