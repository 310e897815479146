package app.ui

import app.ui.MineWeightViewHolder as MinePage
import android.view.View
import app.datacache.FastingCloseTracker
import app.fasting.prefs.FastingPrefs
import app.guide.FastingShowFragment
import app.guide.HowCountFragment
import app.guide.IntroFragment2
import app.guide.MealCountFragment
import app.guide.SavedPositionFragment
import app.picker.FastingPlanFragment
import app.prefs.AppSettings
import android.content.Intent
import valtaria.weightloss.fastingtracker.yazio.base.test.ExperimentActivity
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterActivity
import java.util.Calendar

/**
 * Callback whose action on [target] is picked by [id].
 */
class ViewEventFunction(@JvmField val target: Any, @JvmField val id: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (id) {
            0 -> {
                p1 as Float
                MinePage.showDatePicker(target as MinePage, 2)
                Unit
            }
            1 -> {
                p1 as View
                (target as DebugActivity).let { it.startActivity(Intent(it, ExperimentActivity::class.java)) }
                Unit
            }
            2 -> {
                p1 as View
                FastingCloseTracker.trackClose()
                (target as FastingPlanFragment).close()
                Unit
            }
            3 -> {
                p1 as View
                (target as SavedPositionFragment).onBackPressed()
                Unit
            }
            4 -> {
                p1 as View
                (target as FastingShowFragment).leaveScreen()
                Unit
            }
            5 -> {
                p1 as View
                (target as MealCountFragment).finishSelection(true)
                Unit
            }
            6 -> {
                p1 as View
                (target as HowCountFragment).handleBack()
                Unit
            }
            7 -> {
                p1 as View
                (target as IntroFragment2).exitWithAnimation(true)
                Unit
            }
            // unreachable merged case (no caller constructs kind 8; needs RalveLorActivity.updateDate)
            // 8 -> {
                // p1 as Long?
                // val activity = target as RalveLorActivity
                // // The date is stored as yyyyMMdd
                // val date = activity.selectedDate
                // val calendar = Calendar.getInstance()
                // val hundred = 100L
                // val day = (date % hundred).toInt()
                // val month = (date / hundred % hundred).toInt() - 1
                // val tenThousand = 10000L
                // calendar.set((date / tenThousand % tenThousand).toInt(), month, day)
                // activity.updateDate(calendar.timeInMillis)
                // Unit
            // }
            9 -> {
                p1 as View
                WaterActivity.onAddClicked(target as WaterActivity)
                Unit
            }
            // unreachable merged case (no caller constructs a kind but 2; needs FastingPrefs.cachedText)
            // else -> {
                // val value = p1 as String
                // val prefs = FastingPrefs.getInstance((target as AppSettings).applicationContext)
                // prefs.cachedText = value
                // value
            // }
            else -> Unit
        }
    }
}
