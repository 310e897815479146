/*
 * Takes two Float arguments, unboxes them, checks that the owner is non-null and returns Unit,
 * without changing any state.
 */
package app.fasting.viewmodel3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatPairListener implements Function2 {
    public final ToggleViewModel owner;

    public FloatPairListener(ToggleViewModel togglemodel) {
        owner = togglemodel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Float) obj).floatValue();
        ((Float) obj2).floatValue();
        owner.getClass();
        return Unit.INSTANCE;
    }
}
