/*
 * Unboxes the two received numbers as floats and passes both, in the same order, to the
 * WeightProgressViewModel, first to updateWeightSummary and then to updateWeightDelta.
 */
package app.fasting.viewmodel3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatPairUpdater implements Function2 {
    public final WeightProgressViewModel target;

    public FloatPairUpdater(WeightProgressViewModel weightProgressViewModel) {
        this.target = weightProgressViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        float floatValue2 = ((Number) obj2).floatValue();
        WeightProgressViewModel weightProgressViewModel = this.target;
        // The summary update runs first; if it throws, the delta update does not run.
        weightProgressViewModel.updateWeightSummary(floatValue, floatValue2);
        weightProgressViewModel.updateWeightDelta(floatValue, floatValue2);
        return Unit.INSTANCE;
    }
}
