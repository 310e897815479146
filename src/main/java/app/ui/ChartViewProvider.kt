/*
 * A zero-argument function that picks one of seven actions by the kind fixed at construction and
 * applies it to the stored target, first casting the target to the type that branch expects. Four
 * branches return something built from the target: a view found by id, a FoodModelHolder around a
 * view model, or a FastingPrefs flag read through the settings' context. Two branches only cause a
 * side effect and return Unit. The creator must pair each kind with a matching target, because a
 * wrong pair throws ClassCastException when the function is invoked.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import app.prefs.AppSettings
import app.fasting.prefs.FastingPrefs
import app.fasting.ui.FastsFragment
import app.foodmodel.FoodModelHolder
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2 as FastingPage
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity
import valtaria.weightloss.fastingtracker.yazio.view.CalorieIntakeChartView

class ChartViewProvider(val target: Any, val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        val obj = target
        // Kinds 0 to 5 have their own branches, and any other value, negative ones included, falls
        // to the preferences read at the end.
        when (kind) {
            0 -> return (obj as View).findViewById<AppCompatTextView>(R.id.tv_progress)
            1 -> {
                val i = CalorieIntakeChartView.Companion.DEFAULT_POSITION
                return (obj as CalorieIntakeChartView).findViewById<View>(R.id.rl_float_calories_info)
            }
            2 -> return FoodModelHolder<Any?>(obj as BaseViewModel)
            3 -> {
                val i = HealthConnectDemoActivity.Companion.DEFAULT_INT
                return (obj as HealthConnectDemoActivity).findViewById<Button>(R.id.btn_request_permission)
            }
            4 -> {
                val page: FastingPage? =
                    (obj as FastsFragment).fastingPage
                // When the fragment has no fasting page, nothing is toggled, but Unit is still
                // returned.
                page?.toggleReminder(false)
                return Unit
            }
            5 -> {
                val companion: ResultActivity.Companion =
                    ResultActivity.Companion
                (obj as ResultActivity).discardFasting()
                return Unit
            }
            else -> {
                val appContext: Context =
                    (obj as AppSettings).appContext
                // The prefs are fetched through the application context held by AppSettings, not
                // through the target itself.
                val prefs: FastingPrefs = FastingPrefs.getInstance(appContext)
                return prefs.skipMostNewUserPage
            }
        }
    }
}
