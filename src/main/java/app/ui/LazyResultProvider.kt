/*
 * Returns a view, a preference value or Unit, chosen by option from an untyped arg, with no
 * caching between calls. Options 4 and above read FastingPrefs through an AppSettings appContext,
 * while option 3 closes ResultActivity.
 */
package app.ui

import android.view.View
import android.widget.Button

import androidx.appcompat.widget.AppCompatTextView

import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings

import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity
import valtaria.weightloss.fastingtracker.yazio.view.CalorieIntakeChartView
import valtaria.weightloss.fastingtracker.yazio.view.NumMarkView

class LazyResultProvider(
    private val arg: Any,
    private val option: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (option) {

            0 -> (arg as View).findViewById<AppCompatTextView>(R.id.vlaue_hiddenev)

            1 -> (arg as CalorieIntakeChartView).findViewById<NumMarkView>(R.id.cmMark)

            2 -> (arg as HealthConnectDemoActivity).findViewById<Button>(R.id.remove)

            3 -> {
                (arg as ResultActivity).finish()
                // Finishing the activity is the whole effect, and Unit is returned so that this
                // case still yields a value like the others.
                Unit
            }

            4 -> FastingPrefs.getInstance((arg as AppSettings).appContext).reminderEndHour

            else -> FastingPrefs.getInstance((arg as AppSettings).appContext).userBodyFatPercentage
        }
    }
}
