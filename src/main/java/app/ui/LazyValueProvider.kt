/*
 * Builds or looks up one object per tag from the untyped arg. The result can be a view, a
 * LazyDataSource, a paint, a pixel offset, a weight-unit dialog, a preference value, or an
 * application-flag test. Cases that construct objects create new ones on every call, so a caller
 * that needs a single instance must keep the result. A tag whose expected type does not match arg
 * throws ClassCastException.
 */
package app.ui

import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.jeremyliao.liveeventbus.LiveEventBus

import app.ralvelor.WeightUnitDialogs
import app.fasting.prefs.FastingPrefs
import app.foodmodel.LazyDataSource
import app.health.ActivityViewSupplier
import app.prefs.AppSettings
import app.text.StringDecoder
import app.util2.EngineHolder
import foodsearch.SportSearchViewModel

import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity
import valtaria.weightloss.fastingtracker.yazio.page.daily.calendar.DailyWaterWeightCalendarView
import valtaria.weightloss.fastingtracker.yazio.page.guides.GoalGuideFragment
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.PersonalDataActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterActivity

class LazyValueProvider(
    private val arg: Any,
    private val tag: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (tag) {

            0 -> (arg as View).findViewById<AppCompatTextView>(R.id.value_goout)

            // A new LazyDataSource wrapping the view model is created on each invoke.
            1 -> LazyDataSource<Any?>(arg as SportSearchViewModel)

            2 -> (arg as HealthConnectDemoActivity).findViewById<EditText>(
                R.id.aet_start
            )

            3 -> (arg as SplashActivity).findViewById<ConstraintLayout>(R.id.cl_root)

            4 -> DailyWaterWeightCalendarView.createWaterPaint(arg as DailyWaterWeightCalendarView)

            5 -> {
                // getDimension returns pixels for the current density, and the negated value is
                // truncated toward zero, so 135.5 px becomes -135.
                val f = (arg as GoalGuideFragment).resources.getDimension(R.dimen.dp_45)
                (-f).toInt()
            }

            6 -> (arg as RalveLorActivity).findViewById<ImageView>(R.id.aiv_setting)

            7 -> {
                val activity = arg as PersonalDataActivity
                WeightUnitDialogs(activity).apply {
                    // Each dismissal builds an ActivityViewSupplier for case 6 and invokes it
                    // immediately, and its return value is discarded.
                    onDismiss = { ActivityViewSupplier(activity, 6)() }
                }
            }

            // unreachable merged case (no caller constructs kind 8; needs two Long FastingPrefs members: alermPermDialogNum is an Int, isShowWaterGuidePage a Boolean)
            // 8 -> {
                // val activity = arg as WaterActivity
                // val rmm = EngineHolder.getInstance(activity).engine
                // with(rmm) {
                    // FastingPrefs.getInstance(context).alermPermDialogNum =
                        // System.currentTimeMillis()
                    // FastingPrefs.getInstance(context).isShowWaterGuidePage =
                        // rmm.getNextReminderTime()
                    // rmm.scheduleDrinkReminder()
                    // activity.reminderChanged = false
                    // LiveEventBus.get<Any>(StringDecoder.decode("", "")).post("")
                // }
            // }

            9 -> FastingPrefs.getInstance((arg as AppSettings).appContext).alertShowTime

            // Tag 10 reads userHeightTimestamp. Any tag not matched above falls to the final
            // branch, which casts arg to FeedbackActivity. That branch returns true when the
            // tested bit is set in applicationInfo.flags, since the infix and binds tighter than
            // !=.
            10 -> FastingPrefs.getInstance((arg as AppSettings).appContext).userHeightTimestamp

            else -> ((arg as FeedbackActivity).applicationInfo.flags and 4194304 != 0)
        }
    }
}
