/*
 * Kotlin one-argument callback that requires a Boolean argument and always returns Unit.
 */
package app.fasting.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanToUnitFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
