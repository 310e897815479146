/*
 * Three-argument function that passes its Boolean first argument to the callback when one is set,
 * then returns Unit in either branch.
 */
package app.ralvelor;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SecondValueChangeHandler implements Function3 {
    public final Function1 callback;
    public final WeightUnitDialogs owner;

    public SecondValueChangeHandler(Function1 callback, WeightUnitDialogs owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        // Arguments two and three must be non-null Float instances; they are unboxed only for that
        // check and otherwise ignored.
        Boolean checked = (Boolean) obj1;
        boolean unit = checked;
        ((Float) obj2).floatValue();
        ((Float) obj3).floatValue();
        Function1 basetextview = this.callback;
        if (basetextview != null) {
            basetextview.invoke(checked);
        }
        Unit dialog;
        if (!unit) {
            dialog = Unit.INSTANCE;
        } else {
            // owner must be non-null whenever the flag is true.
            this.owner.getClass();
            dialog = Unit.INSTANCE;
        }
        return dialog;
    }
}
