/*
 * Kotlin function callback that takes a weight record, shows its kilogram weight on the owning
 * picker fragment and then runs the lazy resolver callback, returning Unit.
 */
package app.picker;

import app.callbacks2.LazyViewResolver;
import app.data.WeightRecord2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatResultHandler implements Function1 {
    public final WeightPickerFragment owner;
    public final LazyViewResolver callback;

    @Override
    public final Object invoke(Object o) {
        WeightRecord2 weightRecord2 = (WeightRecord2) o;
        Float f = null;
        // A null record passes null to showWeight instead of failing, so showWeight must accept
        // null.
        if (weightRecord2 != null) {
            f = Float.valueOf(weightRecord2.getWeightKG());
        }
        this.owner.showWeight(f);
        this.callback.invoke();
        return Unit.INSTANCE;

    }

    public FloatResultHandler(WeightPickerFragment weightPickerFragment, LazyViewResolver lazyViewResolver) {
        this.owner = weightPickerFragment;
        this.callback = lazyViewResolver;
    }
}
