package app.selnozo

import kotlin.jvm.internal.Ref

/**
 * The fasting summary's goal-weight result (FastingViewModel.refreshState, AppSettings.loadWeightRecords): the goal becomes
 * the range's upper end and, with the recent weight already in [min], the range is shown (as DebugLog does for the weight).
 */
class CelebrateCallback(val owner: FastingViewModel, val max: Ref.FloatRef, val min: Ref.FloatRef) : (Float) -> Unit {
    override fun invoke(goal: Float) {
        max.element = goal
        if (min.element > 0 && max.element > 0) owner.showWeightRange(min.element, max.element)
    }
}
