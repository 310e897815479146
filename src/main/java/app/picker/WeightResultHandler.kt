/*
 * Acts as a two-mode callback whose mode is fixed by the public constructor used: the
 * WeightInputDialog constructor sets tag 0 and the HomeDailyFragment one sets tag 1. Mode 0 takes
 * a nullable WeightRecord2, shows the confirm button only when a record arrived, fills the
 * dialog's input in its unit, then runs the callback. Mode 1 ignores its argument and asks
 * FastingTimer to show the step card.
 */
package app.picker

import androidx.fragment.app.Fragment
import app.action.FastingTimer
import app.data.WeightRecord2
import app.flow.HomeDailyFragment
import app.lambda.StepCardViewModel
import app.model.WeightUnit
import app.util2.clearText
import app.util2.formatFloatTrimmed

class WeightResultHandler private constructor(val tag: Int, val owner: Fragment, val callback: Any) : (Any?) -> Unit {
    constructor(owner: WeightInputDialog, callback: () -> Unit) : this(0, owner, callback)
    constructor(callback: StepCardViewModel, owner: HomeDailyFragment, timer: FastingTimer) : this(1, owner, callback)

    override fun invoke(arg: Any?) {
        when (tag) {
            0 -> {
                val record = arg as WeightRecord2?
                val context = owner as WeightInputDialog
                context.confirmButton.setVisibility(if (record != null) 0 else 8)
                // A weight below 1e-05 kg counts as missing and clears the input, although the
                // confirm button stays visible for that record.
                if (record != null && !(Math.abs(record.weightKG) < 1e-05)) {
                    if (context.unit == WeightUnit.KG) {
                        context.valueInput.setText(record.weightKG.formatFloatTrimmed())
                    } else {
                        // Stored weight is in kilograms; show pounds
                        context.valueInput.setText((record.weightKG * 2.2046f).formatFloatTrimmed())
                    }
                } else {
                    context.valueInput.clearText()
                }
                (callback as () -> Unit).invoke()
            }
            else -> FastingTimer.showStepCard(owner as HomeDailyFragment, callback as StepCardViewModel, false, true)
        }
    }
}
