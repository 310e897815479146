/*
 * Serves as one Observer class for two unrelated targets, chosen by kind. With kind 0 it reacts to
 * plan settings by updating a FastingHomeViewModel. With any other kind it reacts to integer flags
 * by resetting or re-converting the weight in a WeightInputFragment. The casts assume the value
 * and target match the kind; a mismatch throws ClassCastException.
 */
package app.fasting.viewmodel2

import android.os.SystemClock
import androidx.lifecycle.Observer
import app.guide.WeightInputFragment
import app.util2.LogPrinter
import app.math.MathUtil
import app.model.WeightUnit
import app.prefs.AppSettings
import app.flags.PersonalDataFlags
import app.util2.FastingPlanSettings
import app.util2.toKilograms
import app.util2.toPounds
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class SwitchingObserver(private val target: Any, private val kind: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val settings = value as FastingPlanSettings
                val vm = target as FastingHomeViewModel
                // Ids 1 and 4 set ready, id 2 clears loading4, and other ids are ignored.
                when (settings.planId) {
                    1, 4 -> {
                        vm.ready = true
                    }
                    2 -> {
                        vm.loading4.value = false
                    }
                }
            }
            else -> {
                val flag = value as Int
                val elapsed = SystemClock.elapsedRealtime()
                val fragment = target as WeightInputFragment
                // For example, if the last tracked time is 5,000 ms and the change arrives at
                // 5,800 ms, the delta is 800 ms and the change is dropped. This observer never
                // updates lastTrackedTime itself.
                val delta = elapsed - fragment.lastTrackedTime
                
                // Ignore changes that arrive within a second of the last tracked one
                if (delta >= 1000L) {
                    // Reset or deletion zeroes both the weight and the target, then refreshes with
                    // false.
                    if (PersonalDataFlags.isReset(flag) || PersonalDataFlags.isDeletion(flag)) {
                        LogPrinter.log("", "", "msg", "LogPrinter", "tag")
                        fragment.weight = 0f
                        fragment.targetWeight = 0f
                        fragment.refreshWeight(false)
                    } else if (PersonalDataFlags.isUnitChange(flag)) {
                        LogPrinter.log("", "", "msg", "LogPrinter", "tag")
                        val settingsManager = AppSettings.getInstance(FastingApp.instance.applicationContext)
                        val currentUnit = settingsManager.weightUnit
                        
                        // Conversion happens only for flag 1 and only when the fragment's unit
                        // differs from the saved setting, so repeated events do not convert twice.
                        if (flag == 1) {
                            if (fragment.unit != currentUnit) {
                                if (currentUnit == WeightUnit.KG) {
                                    // A null binding skips the selector, but the weight is still
                                    // converted and the unit applied.
                                    fragment.binding?.unitSelector?.selectSecondUnit()
                                    fragment.weight = WeightUnit.KG.value.toKilograms(fragment.weight.toDouble()).toFloat()
                                    fragment.applyUnit(WeightUnit.KG)
                                } else {
                                    fragment.binding?.unitSelector?.selectFirstUnit()
                                    // The weight is rounded to one decimal before conversion:
                                    // 72.46 becomes 724.6, is rounded by MathUtil.round, then
                                    // divided by 10.
                                    val rounded = MathUtil.round(fragment.weight * 10) / 10f
                                    fragment.weight = WeightUnit.KG.value.toPounds(rounded.toDouble()).toFloat()
                                    fragment.applyUnit(WeightUnit.LB)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
