package app.selnozo

import kotlin.jvm.internal.Ref

/**
 * The fasting summary's recent-weight result (FastingViewModel.refreshState asks in the units it shows): the weight becomes
 * the range's lower end and, with the goal already in [max], the range is shown.
 */
class DebugLog(val owner: FastingViewModel, val min: Ref.FloatRef, val max: Ref.FloatRef) : (Float?) -> Unit {
    override fun invoke(weight: Float?) {
        min.element = weight ?: 0f
        if (min.element > 0 && max.element > 0) owner.showWeightRange(min.element, max.element)
    }
}
