/*
 * Dispatches one Function1 to one of three fragment actions, chosen by kind: a debug tap, going
 * back, or changing the weight unit. The argument must match the kind. Kinds 0 and 1 need a View,
 * and any other kind needs a WeightUnit. A mismatched argument or target makes the cast throw
 * ClassCastException.
 */
package app.guide

import android.view.View
import app.model.WeightUnit
import app.prefs.AppSettings
import app.util2.DebugTapCounter
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class ActionLambda(
    val target: BindingFragment<*, *>,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as View
                // Kind 0 requires the target to also implement HasFastingFragment.
                DebugTapCounter.handleDebugTap((target as HasFastingFragment).requireActivity())
                Unit
            }

            1 -> {
                p1 as View
                (target as GuideConcernsFragment).goBack()
                Unit
            }

            else -> {
                val unit = p1 as WeightUnit
                val fragment = target as WeightInputFragment2
                // Picking the unit already shown writes nothing to AppSettings.
                if (fragment.unit == unit) {
                    return Unit
                }
                val applicationContext = FastingApp.AppHolder.getInstance().applicationContext
                // Persisted through the application context, so the setting outlives this
                // fragment.
                AppSettings.getInstance(applicationContext).updateWeightUnit(unit)
                Unit
            }
        }
    }
}
