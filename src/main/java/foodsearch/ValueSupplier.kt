/*
 * Supplies a value on demand, chosen by the integer kind given at construction and read from a
 * target cast to the matching type. Depending on kind it reads a preference or intent extra, looks
 * up a view, or builds a fresh helper, paint or model, with nothing cached between calls.
 */
package foodsearch

import android.widget.EditText
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import app.foodmodel.RecentSportModel
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.page.daily.calendar.DailyWaterWeightCalendarView
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastingCongratulationsActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.WeightChartHelper
import valtaria.weightloss.fastingtracker.yazio.view.weight_chart.WeightLineChart
import app.ralvelor.UnitFormatter

class ValueSupplier(private val target: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val owner = target
        return when (kind) {
            5 -> {
                // Reads doDisturbToMinute from the fasting preferences of the settings' app
                // context.
                FastingPrefs.getInstance((owner as AppSettings).appContext).doDisturbToMinute
            }
            4 -> {
                // Builds a new chart helper on each call around the page's weight chart and a
                // fresh unit formatter.
                WeightChartHelper(
                    (owner as RalveLorActivity).applicationContext, UnitFormatter(),
                    owner.getChartView() as WeightLineChart
                )
            }
            3 -> {
                (owner as FastingCongratulationsActivity).getIntent().getLongExtra(
                    FastingCongratulationsActivity.EXTRA_START_TIME, 0L
                )
            }
            2 -> {
                (owner as DailyWaterWeightCalendarView).createThemedPaint()
            }
            1 -> {
                (owner as HealthConnectDemoActivity).findViewById<EditText>(R.id.logTextBox)
            }
            0 -> {
                RecentSportModel<Any?>(owner as SportSearchViewModel)
            }
            else -> {
                (owner as FeedbackActivity).getIntent()
                    .getBooleanExtra("isDark", false)
            }
        }
    }
}

// the weight page's chart view and the calendar's progress paint, as the page and TaggedThunk 3 make them
private fun RalveLorActivity.getChartView() = weightChart

private fun DailyWaterWeightCalendarView.createThemedPaint() = DailyWaterWeightCalendarView.createProgressPaint(this)
