/*
 * Kotlin one-argument callback that requires a HashMap argument and always returns Unit.
 */
package app.fasting.db;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapCallback implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // A non-HashMap argument throws ClassCastException here; null passes the cast.
        HashMap map = (HashMap) value;
        return Unit.INSTANCE;
    }
}
