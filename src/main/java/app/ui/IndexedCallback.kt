/*
 * Packs several unrelated one-argument callbacks into one Function1, chosen by the index given at
 * construction. Each branch casts the argument to the type it expects and casts target to the
 * screen or holder that owns the action. Index 0 stores a picked time on a weight view holder, 1
 * starts a purchase from the debug screen, 2 finishes the guide, 4 opens the notification-bar
 * settings, and 5 refreshes the water home-screen widgets. Any other index returns null without
 * touching its argument; the listed branches return Unit, except 5, which returns null.
 */
package app.ui

import app.fasting.prefs.FastingPrefs
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import app.analytics3.AnalyticsEvents
import app.billing.BillingHelper
import app.log.DebugLog
import app.format.StringFormatter
import app.log.logCommon
import app.log.logIap
import app.prefs.AppSettings
// only the unreachable kind 6 below uses it
// import app.repository.WaterSettings
import app.text.StringDecoder
import app.util2.NumberUtils
import app.util2.formatFloatTrimmed
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.iap.IapTracker
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuidePersonalPlanActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorSettingActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationBarActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterAppWidget
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository

/**
 * A wrong pairing of target and index fails with ClassCastException at the first cast, not when
 * the object is built.
 */
class IndexedCallback(val target: Any, val index: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (this.index) {
            0 -> {
                val t = p1 as Long?
                if (t != null) {
                    val value = t.toLong()
                    val holder = target as MineWeightViewHolder
                    holder.page.weightState.time = value
                    // Mode 1 is written together with the time, as
                    // PageLoadCallback.onWeightSelected also does.
                    holder.page.weightState.mode = 1
                }
                return Unit
            }
            1 -> {
                val view = p1 as View
                val text = StringFormatter.build("", "", view, "", "")
                // The same formatted text goes both to the debug log and to the purchase log.
                DebugLog.print("", text, "msg", "LogPrinter", "tag")
                logIap("" + text)
                val source = StringDecoder.decode("", "")
                IapTracker.source = source
                val activity = target as DebugActivity
                // The debug activity serves as both the billing helper's context and the
                // purchase's host.
                BillingHelper.getInstance(activity).startPurchase(activity, 6)
                return Unit
            }
            2 -> {
                // The cast only checks that the argument is a View; the view itself is not used.
                p1 as View
                logCommon(StringDecoder.decode("", ""))
                (target as GuidePersonalPlanActivity).navigateAfterGuide(true)
                return Unit
            }
            // unreachable merged case (no caller constructs kind 3; needs RalveLorSettingActivity.valueText)
            // 3 -> {
                // val weight = p1 as Float
                // val activity = target as RalveLorSettingActivity
                // val unit = AppSettings.getInstance(activity).weightUnit
                // if (weight == 0.0f) {
                    // when (unit.ordinal) {
                        // 0 -> activity.valueText.setText("--" + activity.getString(2131887027))
                        // 1 -> activity.valueText.setText("--" + activity.getString(2131887801))
                        // else -> throw NoWhenBranchMatchedException()
                    // }
                // } else {
                    // when (AppSettings.getInstance(activity).weightUnit.ordinal) {
                        // 0 -> activity.valueText.setText(activity.getString(2131887941, weight.formatFloatTrimmed()))
                        // // kilograms to pounds
                        // 1 -> activity.valueText.setText(activity.getString(2131887943, (weight * 2.2046f).formatFloatTrimmed()))
                        // else -> throw NoWhenBranchMatchedException()
                    // }
                // }
                // return Unit
            // }
            4 -> {
                p1 as View
                val context: Context = target as SettingActivity
                context.startActivity(Intent(context, NotificationBarActivity::class.java))
                val item = StringDecoder.decode("", "")
                AnalyticsEvents.logEvent(context, StringDecoder.decode("", ""), "click_" + item)
                return Unit
            }
            5 -> {
                val context = target as Context
                val info = p1 as WaterRepository.WaterDataVo
                // Any exception while updating the shared state or fetching the manager prints its
                // trace and returns null before any widget is touched.
                val manager: AppWidgetManager = try {
                    // Creates the shared state on first use, which the !! below relies on.
                    if (WaterAppWidget.state == null) {
                        WaterAppWidget.state = WaterAppWidget.WidgetState()
                    }
                    val state = WaterAppWidget.state
                    state!!.count = info.totalIntake
                    state.goal = info.dailyGoal
                    WaterRepository.getInstance(context)
                    val current = state.count
                    val goal = state.goal
                    val progress: Int
                    // Progress is the percentage clamped at zero: a result that converts to -3
                    // gives 0, and one that converts to 57 stays 57.
                    if (NumberUtils.percentage(current, goal).toInt() > 0) {
                        progress = NumberUtils.percentage(current, goal).toInt()
                    } else {
                        progress = 0
                    }
                    state.progress = progress
                    // Replaces the shared state with a fresh object that carries the same count,
                    // goal and progress, instead of keeping the edited one in place.
                    val newState = WaterAppWidget.WidgetState()
                    newState.progress = progress
                    newState.goal = state.goal
                    newState.count = state.count
                    WaterAppWidget.state = newState
                    AppWidgetManager.getInstance(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
                try {
                    // Asks only for widgets of the WaterAppWidget provider in this package; with
                    // none placed, the id array is empty.
                    val appWidgetIds = manager.getAppWidgetIds(
                        ComponentName(context.packageName, WaterAppWidget::class.java.name)
                    )
                    // Passes a copy of the ids. Any failure here is swallowed, and the branch
                    // still returns null.
                    WaterAppWidget.updateAll(context, manager, appWidgetIds.copyOf())
                } catch (e: Throwable) {
                }
                return null
            }
            // unreachable merged case (no caller constructs kind 6; needs app.repository.WaterSettings)
            // 6 -> {
                // val enabled = p1 as Boolean
                // val preferences = FastingPrefs.getInstance((target as WaterSettings).applicationContext)
                // preferences.waterEnabled = enabled
                // return enabled
            // }
            // unreachable merged case (no caller constructs a kind but 0 and 5; needs FastingPrefs.settingsValue)
            // else -> {
                // val value = p1 as String
                // val preferences = FastingPrefs.getInstance((target as AppSettings).applicationContext)
                // preferences.settingsValue = value
                // return value
            // }
            else -> return null
        }
    }
}
