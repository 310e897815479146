package app.callbacks

import app.dialog.ActiveInfoDialog
import app.dialogs.DialogHelper
import app.fasting.prefs.FastingPrefs
/* import used only by the unreachable merged case kinds 1, 4
import app.handlers.ResultCallback
*/
/* import used only by the unreachable merged case kinds 1, 4
import app.math.DateKeys
*/
import app.prefs.AppSettings
import app.text.StringDecoder
import app.analytics3.AnalyticsLogger
import android.content.Context
import android.view.View
import android.widget.Toast
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
/* import used only by the unreachable merged case kinds 1, 4
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
*/
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumValuePointActivity
/* import used only by the unreachable merged case kinds 1, 4
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideGoalSpeedActivity
*/
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository
import java.util.Calendar

/**
 * Callback shared by several screens; [caseIndex] selects which action runs on [target].
 */
class DebugActionHandler(val target: Any?, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val goalWeight = value as String
                val prefs = FastingPrefs.getInstance(target as Context)
                val weight = goalWeight.toFloat()
                prefs.userTargetWeightInput = weight
                Unit
            }
            /* unreachable merged case (no caller constructs kind 1; needs members its target lacks here)
            1 -> {
                value as View
                val activity = target as DebugActivity
                // Writes water records for every day of the last four months.
                val now = Calendar.getInstance()
                val end = now.clone() as Calendar
                val start = now.clone() as Calendar
                start.add(Calendar.MONTH, -4)
                val day = start.clone() as Calendar
                while (!day.after(end)) {
                    val monthDay = (day.get(Calendar.MONTH) + 1) * 100 + day.get(Calendar.DAY_OF_MONTH)
                    val goal = FastingPrefs.getInstance(activity).dailyWaterGoal()
                    val repository = WaterRepository.getInstance(activity)
                    val year = day.get(Calendar.YEAR).toLong()
                    repository.saveRecord(
                        activity,
                        goal,
                        monthDay,
                        DateKeys.compose(day.get(Calendar.MONTH) + 1L, 100, year * 10000, day.get(Calendar.DAY_OF_MONTH)),
                        null,
                        false,
                        ResultCallback(1)
                    )
                    day.add(Calendar.DAY_OF_MONTH, 1)
                }
                Toast.makeText(
                        FastingApp.getInstance(),
                        StringDecoder.decode("", ""),
                        Toast.LENGTH_SHORT)
                        .show()
                Unit
            }
            */
            2 -> {
                val percent = value as Int
                val activity = target as HealthConnectDemoActivity
                activity.progressBar.progress = percent
                if (percent % 10 == 0) {
                    activity.appendLog("$percent%")
                }
                Unit
            }
            3 -> {
                value as View
                (target as PremiumValuePointActivity).selectOption(0)
                Unit
            }
            /* unreachable merged case (no caller constructs kind 4; needs members its target lacks here)
            4 -> {
                value as View
                AnalyticsLogger.track(StringDecoder.decode("", ""))
                (target as GuideGoalSpeedActivity).finishGoalSpeed(false)
                Unit
            }
            */
            5 -> {
                value as View
                val activity = target as SettingActivity
                DialogHelper.show(activity, ActiveInfoDialog())
                val preferences = FastingPrefs.getInstance(activity)
                preferences.showActiveInfo = false
                activity.refreshItems()
                Unit
            }
            else -> {
                val stringValue = value as String
                val applicationContext = (target as AppSettings).appContext
                val prefs = FastingPrefs.getInstance(applicationContext)
                prefs.urgeToSnack = stringValue
                LocalChangeRecorder.log("urge_to_snack")
                stringValue
            }
        }
    }
}
