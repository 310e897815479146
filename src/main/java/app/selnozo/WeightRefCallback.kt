/*
 * Stores a non-null weight into the shared Ref and refreshes the owner's goal text from it. It
 * also shows the weight range when both shared values are positive.
 */
package app.selnozo

import kotlin.jvm.internal.Ref

import app.util2.formatFloatTrimmed
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class WeightRefCallback(
    private val owner: FastingViewModel,
    private val weightRef: Ref.FloatRef,
    private val heightRef: Ref.FloatRef
) : (Any?) -> Unit {
    override operator fun invoke(arg: Any?) {
        // A null or non-Float argument makes this cast throw.
        weightRef.element = arg as Float
        val vm = owner
        val weightStrRes =
            if (owner.settingsStore.weightUnit.value == 0) R.string.weight_value_metric_t else R.string.weight_value_metric
        vm.goalText.value =
            BaseViewModel.getFormattedString(weightStrRes, weightRef.element.formatFloatTrimmed())

        // The height Ref is read at call time, so it holds whatever another callback last wrote to
        // it.
        val idx1 =heightRef .element
        if (idx1 > 0 && weightRef .element> 0.0f) {
            vm.showWeightRange(idx1, weightRef.element)
        }
    }
}
