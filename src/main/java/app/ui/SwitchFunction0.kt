/*
 * Returns a value chosen by kind, after casting target to the type that kind expects: a view
 * lookup, a list of three data points, a dimension or a setting. Kinds 4 and 5 instead log an
 * event or post to a view model, and return Unit. The kind is fixed at construction, so an
 * instance gives the same sort of result on every call, and a target of the wrong type makes the
 * cast throw.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsEvents
import app.fasting.prefs.FastingPrefs
import app.fasting.viewmodel3.HistoryListViewModel
import app.model2.DataPoint
import app.prefs.AppSettings
import app.text.StringDecoder
import foodsearch.SportDetailViewModel
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.page.daily.calendar.DailyFastingCalendarView
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.DrinkReminderActivity

/**
 * kind and target are exposed as fields for Java callers; invoke reads them on each call and keeps
 * no other state.
 */
class SwitchFunction0(@JvmField val kind: Int, @JvmField val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kinds 0 to 6 have their own branch; any other value, including a negative one, reads the
        // custom-calorie setting through an AppSettings target.
        return when (kind) {
            0 -> {
                val view = target as View
                view.findViewById<View>(R.id.layout_detail_bmr_age)
            }
            1 -> {
                val activity = target as DebugActivity
                activity.findViewById<View>(R.id.layout_back)
            }
            2 -> {
                val viewModel = target as HistoryListViewModel
                val data1 = viewModel.firstItems
                val data2 = viewModel.secondItems
                val data3 = viewModel.thirdItems
                val data4 = viewModel.fourthItems
                // One point per index, taking the matching entry from each of the four series
                val score = arrayOf(
                    DataPoint(data1.value[0], data2.value[0], data3.value[0], data4.value[0]),
                    DataPoint(data1.value[1], data2.value[1], data3.value[1], data4.value[1]),
                    DataPoint(data1.value[2], data2.value[2], data3.value[2], data4.value[2])
                )
                // Each series must hold at least three entries, because indexes 0 to 2 are read;
                // the result is a three-element List in index order.
                score.asList()
            }
            3 -> {
                val view = target as DailyFastingCalendarView
                // getDimension returns the size in pixels as a Float, already scaled for the
                // screen density.
                view.getResources().getDimension(R.dimen.length_xxlarge)
            }
            4 -> {
                val setItem = StringDecoder.decode("", "")
                val activity = target as FragmentActivity
                AnalyticsEvents.logItemWithSuffix(activity, StringDecoder.decode("", ""), setItem)
                Unit
            }
            5 -> {
                val activity = target as SportDetailActivity
                // A null view model skips postFinish, and the branch returns Unit either way.
                val viewModel = activity.viewModel as SportDetailViewModel?
                viewModel?.postFinish(-1233, null)
                Unit
            }
            6 -> {
                val activity = target as DrinkReminderActivity
                activity.findViewById<TextView>(R.id.tv_status)
            }
            else -> {
                val settings = target as AppSettings
                FastingPrefs.getInstance(settings.appContext).useCustomCalorie
            }
        }
    }
}
