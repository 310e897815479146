/*
 * Callback that compares a new weight with the stored weight and passes to callback whether the
 * change counts as fresh, together with the new and old weights.
 */
package app.prefs

import app.model.GoalType
import app.ralvelor.context
import java.math.BigDecimal
import java.math.RoundingMode

class WeightChangeHandler(
    private val weight: Float,
    private val weightHolder: AppSettings,
    private val tracker: WeightRepository,
    private val callback: (Boolean, Float, Float) -> Unit,
) : (Float) -> Unit {
    override fun invoke(self: Float) {
        // Both weights are rounded half-up to two decimals before subtracting, so 70.004 against
        // 70.0 gives a diff of 0.
        val diff = BigDecimal(self.toDouble()).setScale(2, RoundingMode.HALF_UP).toFloat() - BigDecimal(weight.toDouble()).setScale(2, RoundingMode.HALF_UP).toFloat()
        val current = weightHolder.currentWeightRecord().value
        val status = AppSettings.getInstance(tracker.context).currentStatus()
        // whether the direction of the change fits the current status
        val okZone = (diff > 0 && (status == GoalType.IncreaseGoal || status == GoalType.GuideDefaults))
            || (diff < 0 && status == GoalType.DecreaseGoal)
            || (diff == 0f && (status == GoalType.MaintainGoal || status == GoalType.StableGoal))
        // Fresh is true when current and diff have opposite signs, when the weight changed while
        // current is 0, or when the direction does not fit the status; for example, diff -2 with
        // current 1 gives true.
        val fresh = current * diff < 0 || (diff != 0f && current == 0) || !okZone
        callback(fresh, self, weight)
    }
}
