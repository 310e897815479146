/*
 * Takes two arguments, unboxes each one as a float and returns Unit without changing any state; an
 * argument that is not a Number throws ClassCastException.
 */
package app.fasting.viewmodel3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatPairLogger implements Function2 {
    public final ActionViewModel target;

    public FloatPairLogger(ActionViewModel actionViewModel) {
        this.target = actionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).floatValue();
        ((Number) obj2).floatValue();
        this.target.getClass();
        return Unit.INSTANCE;
    }
}
