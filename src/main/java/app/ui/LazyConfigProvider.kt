/*
 * Produces one value on demand, picked by id from the untyped arg. The value can be a view found
 * in a layout, a new ProgressHistoryAdapter, a preference read, or Unit after a side effect.
 * Nothing is cached here, so each invoke repeats the lookup or the side effect.
 */
package app.ui

import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import foodsearch.PremiumViewModel

import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumValuePointActivity
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity
import valtaria.weightloss.fastingtracker.yazio.view.CalorieIntakeChartView

class LazyConfigProvider(
    private val arg: Any,
    private val id: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {

            0 -> (arg as View).findViewById<AppCompatTextView>(R.id.value_watch)

            1 -> ProgressHistoryAdapter((arg as CalorieIntakeChartView).context)

            2 -> (arg as HealthConnectDemoActivity).findViewById<Button>(R.id.btn_save)

            3 -> {
                // A null viewModel leaves the loading state untouched, while a viewModel of
                // another type throws ClassCastException.
                val vm = (arg as PremiumValuePointActivity).viewModel as PremiumViewModel?
                vm?.hideLoading()
                Unit
            }

            4 -> (arg as SplashActivity).findViewById<LinearLayout>(R.id.ll_reset)

            5 -> FastingPrefs.getInstance((arg as AppSettings).appContext).reminderStartMinute

            else -> {
                // Any id outside 0 to 5 reads newUserGuided and writes the same value back through
                // putBooleanPreference before returning it, so this case also causes a write on
                // every call.
                val settings = arg as AppSettings
                val value = FastingPrefs.getInstance(settings.appContext).newUserGuided
                FastingPrefs.putBooleanPreference(
                    settings.appContext, value
                )
                value
            }
        }
    }
}
