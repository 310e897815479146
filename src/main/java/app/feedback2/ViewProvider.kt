/*
 * Produces a value on demand as a Function0, with the type code choosing what to look up or build
 * on target. The results are views found by id, a SportsModel, a new HomeDailyFragment, a
 * dimension, preference values, or Unit after a side effect. Callers receive Any? and must cast it
 * to the type their case returns. Every code outside 0 to 9 casts target to AppCompatActivity and
 * opens the feedback screen.
 */
package app.feedback2

import androidx.appcompat.app.AppCompatActivity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.fasting.prefs.FastingPrefs
import app.feedback.FeedbackUtil
import app.flow.HomeDailyFragment
import app.foodmodel.SportsModel
import foodsearch.SportSearchViewModel
import app.handlers.CallbackDispatcher2
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalculateQuestionActivity
import valtaria.weightloss.fastingtracker.yazio.page.daily.calendar.DailyWaterWeightCalendarView
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import app.prefs.AppSettings
import app.text.StringDecoder

class ViewProvider(
    val target: Any,
    val type: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val photoHolder = target as View
                photoHolder.findViewById<ImageView>(R.id.delete_iv)

            }
            1 -> {
                val model = target as SportSearchViewModel
                SportsModel<Any?>(model)

            }
            2 -> {
                val activity = target as HealthConnectDemoActivity
                activity.findViewById<Button>(R.id.btn_refresh)

            }
            3 -> {
                val activity = target as PremiumActivity
                // Case 3 and the default case run an action and return Unit rather than a value.
                activity.refreshPlan()
                Unit
            }
            4 -> {
                val activity = target as MainActivity
                val fragment = HomeDailyFragment()
                // The new fragment gets its date-change listener, bound to the activity, before it
                // is returned.
                fragment.dateChangeListener = CallbackDispatcher2(activity, 2)
                fragment
            }
            5 -> {
                val activity = target as CalculateQuestionActivity
                activity.findViewById<TextView>(2131362514)

            }
            6 -> {
                val view = target as DailyWaterWeightCalendarView
                val res = view.resources
                res.getDimension(2131165846)
            }
            7 -> {
                val activity = target as RalveLorActivity
                activity.findViewById<View>(R.id.tv_today_has_not_record)

            }
            8 -> {
                val pref = target as AppSettings
                // Cases 8 and 9 read two different FastingPrefs values through the settings'
                // appContext.
                FastingPrefs.getInstance(pref.appContext).mockIapClickSkipHesitateTestBSwitch

            }
            9 -> {
                val settings = target as AppSettings
                FastingPrefs.getInstance(settings.appContext).activityGuideIndex

            }
            else -> {
                val activity = target as AppCompatActivity
                val s = StringDecoder.decode("", "")
                FeedbackUtil.openFeedback(activity, s)
                Unit
            }
        }
    }
}
