/*
 * An observer shared by several hosts, where type picks both the action and the class the target
 * is cast to. Type 0 sets the meal tracker to step 0. Type 1 switches a height picker to the unit
 * stored in settings. Any other type refreshes the weight on the activity with no date. A target
 * that does not match its type fails with a ClassCastException.
 */
package foodsearch

import androidx.lifecycle.Observer
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import app.model.WeightUnit
import app.prefs.AppSettings
import app.guide.HeightPickerFragment

class UnitToggleObserver(
    val target: Any,
    val type: Int
) : Observer<Any?> {

    override fun onChanged(v: Any?) {
        when (type) {
            0 -> {
                (target as MealTrackerViewModel).setStep(0) // 设置步骤为0
            }

            1 -> {
                val unit = v as Int?
                val ctx = FastingApp.getInstance().applicationContext
                val s = AppSettings.getInstance(ctx)
                val newUnit = WeightUnit.fromValue(s.getHeightUnit())
                // Acts only when the event value is 1 and the picker's unit differs from the
                // stored unit.
                if (unit == null || unit != 1) return
                val frag = target as HeightPickerFragment
                if (frag.currentUnit == newUnit) return
                // Each switch selects the matching side of the selector, records the unit,
                // converts the current value and redraws it in the new unit.
                if (newUnit == WeightUnit.METRIC) {
                    frag.binding?.unitSelector?.selectSecondUnit()
                    frag.setUnit(WeightUnit.METRIC)
                    frag.currentUnit = WeightUnit.METRIC
                    val cv = frag.currentValue.toDouble()
                    val tg = when (WeightUnit.IMPERIAL.value) {
                        0 -> cv
                        1 -> cv / 0.3937f
                        else -> 0.0
                    }
                    frag.currentValue = tg.toFloat()
                    frag.showValue(frag.currentValue, WeightUnit.METRIC)
                } else {
                    frag.binding?.unitSelector?.selectFirstUnit()
                    val altUnit = WeightUnit.IMPERIAL
                    frag.setUnit(altUnit)
                    frag.currentUnit = altUnit
                    val cv2 = frag.currentValue.toDouble()
                    // Code 1 multiplies by 0.3937, so 170 becomes about 66.9. Code 0 keeps the
                    // value, and any other code gives 0.
                    val tg2 = when (altUnit.code) {
                        0 -> cv2
                        1 -> cv2 * 0.3937f
                        else -> 0.0
                    }
                    frag.currentValue = tg2.toFloat()
                    frag.showValue(frag.currentValue, altUnit)
                }
            }

            else -> {
                (target as RalveLorActivity).refreshWeight(null)
            }
        }
    }
}
