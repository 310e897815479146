/*
 * Acts as a no-argument factory chosen by kind: an empty weight-plan holder, the start of today
 * from the current clock, Unit, or the app-wide water repository, with any other kind taking the
 * else branch.
 */
package app.ui

import app.foodmodel.WeightPlanModelHolder
import app.util2.DateUtils
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository
import java.util.Calendar

class DefaultSupplier(val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return WeightPlanModelHolder<Any?>(null)
            }
            1 -> {
                return DateUtils.startOfDay(System.currentTimeMillis())
            }
            2 -> {
                return Unit

            }
            3 -> {
                return WaterRepository.getInstance(FastingApp.getInstance())
            }
            else -> {
                // Calendar.getInstance() uses the default locale, so the first weekday returned
                // varies by locale.
                return Calendar.getInstance().firstDayOfWeek
            }
        }
    }
}
