/*
 * Handles a callback value by kind: kind 0 selects a unit view's second unit and reports IMPERIAL,
 * kind 1 passes back handling to an onboarding fragment, kind 2 applies a stored weight, and other
 * kinds save an int as a guide position preference.
 */
package app.callbacks2

import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.view.SelectUnitView
import kotlin.jvm.functions.Function1
import app.model.WeightUnit
import app.guide.OnboardingPageOneFragment
import app.guide.WeightInputFragment2

class ViewActionHandler(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> run {
                (target as SelectUnitView).selectSecondUnit()
                (target as SelectUnitView).callback?.invoke(WeightUnit.IMPERIAL)
                Unit
            }

            1 -> {
                (target as OnboardingPageOneFragment).handleBack()
                Unit
            }
            2 -> {
                val weightKg = value as Float
                val fragment = target as WeightInputFragment2
                // The weight is applied only while the fragment is added to its host.
                if (fragment.isAdded) {
                    fragment.setWeightFromStorage(weightKg)
                }
                Unit
            }

            else -> {
                val guide = value as Int
                FastingPrefs.Companion.getInstance((target as AppSettings).applicationContext).guideDifferentPosition = guide
                // Returns the saved value rather than Unit.
                guide
            }
        }
    }
}
