/*
 * An observer whose type picks the action. Type 0 sets the meal tracker to step 2. Any other type
 * turns the activity's selected date into calendar time and refreshes the weight with it.
 */
package foodsearch

import androidx.lifecycle.Observer
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import java.util.Calendar

class WeightDateObserver(
    val target: Any,   // ViewModel 或 Activity
    val type: Int
) : Observer<Any> {

    override fun onChanged(v: Any) {
        when (type) {
            0 -> {
                (target as MealTrackerViewModel).setStep(2) // 设置步骤为2
            }

            else -> {
                val activity = target as RalveLorActivity
                val m = activity.selectedDate
                val cal: Calendar = Calendar.getInstance()
                // 日期以 yyyyMMdd 形式存放
                val day = (m % 100).toInt()
                // Calendar months count from 0, so the stored month is lowered by one. The year
                // keeps only the four digits above the month.
                val month = (((m / 100) % 100).toInt()) - 1
                val year = ((m / 10000) % 10000).toInt()
                // set changes only the date fields, so the millis keep the current time of day.
                cal.set(year, month, day)
                activity.refreshWeight(cal.getTimeInMillis())
            }
        }
    }
}
