/*
 * Stores the tracker's calories(false) total in a DoubleRef shared with other callbacks, so
 * whoever holds the same reference sees the latest value.
 */
package app.bmi

import calorie.DailyCalorieTracker
import kotlin.Unit
import kotlin.jvm.internal.Ref

class WeightValueUpdater(val weightRef: Ref.DoubleRef, val flag: Boolean, val owner: NutrientsViewHolder) :
    (DailyCalorieTracker) -> Unit {
    operator override fun invoke(o: DailyCalorieTracker) {
        val value = o.calories(false)
        weightRef.element = value
        if (flag) {
            owner.startValue
        } else {
            owner.endValue
        }
    }
}
