/*
 * Turns a single callback class into one of several UI actions, chosen by id when it is built.
 * Each branch casts target and the argument to the types its action needs, so pairing an id with
 * the wrong target or argument fails with a ClassCastException. Most branches call into a screen,
 * for example closing or backing out of a page, opening a date picker or a water goal dialog, or
 * starting a lucky-draw purchase with its analytics. Any id not handled stores an Int into a
 * Ref.IntRef.
 */
package app.ui

import app.ui.MineWeightViewHolder as MinePage
import app.bundle.BundleFactory
import android.view.View
import app.analytics3.AnalyticsEvents
import app.analytics3.FastingEventTracker
import app.selnozo.WeightViewModel
import app.format.StringFormatter as CheckedStrings
import app.datacache.FastingCloseTracker
import app.datacache.IapAnalytics
import app.fasting.prefs.FastingPrefs
import app.guide.IntroFragment2
import app.guide.MealCountFragment
import app.picker.DisplayMode
import app.picker.FastingPlanFragment
import app.picker.InputWaterCapacityDialog
import app.prefs.AppSettings
import app.text.StringDecoder
import app.util2.logMessage
import app.water.WaterCapacityListener
import calorie.DailyCalorieTracker
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseHelper
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideLuckyDrawActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterActivity
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository
import kotlin.jvm.internal.Ref

/**
 * Callback whose action on [target] is picked by [id].
 */
class ViewActionFunction(@JvmField val target: Any, @JvmField val id: Int) : Function1<Any?, Any> {
    /**
     * The argument is cast even in branches that never use it, so a wrong argument type fails
     * before the action runs.
     */
    override fun invoke(p1: Any?): Any {
        return when (id) {
            0 -> {
                p1 as View
                MinePage.showDatePicker(target as MinePage, 1)
                Unit
            }
            1 -> {
                val tracker = p1 as DailyCalorieTracker
                (target as WeightViewModel).showSyncStatus(tracker)
                Unit
            }
            2 -> {
                p1 as View
                // The close is tracked before the fragment closes itself.
                FastingCloseTracker.trackClose()
                (target as FastingPlanFragment).close()
                Unit
            }
            3 -> {
                p1 as View
                (target as MealCountFragment).goBackToMainPage()
                Unit
            }
            // Lucky-draw purchase: the view is logged, then the same source code goes to both the
            // event tracker and the purchase, followed by an item event.
            4 -> {
                val view = p1 as View
                logMessage(CheckedStrings.of("", "", view, "", ""), null)
                val activity = target as GuideLuckyDrawActivity
                val source: Int
                // Example: a user who has already drawn gets source 8; one who has not gets 7.
                if (activity.hasDrawn) {
                    source = 8
                } else {
                    source = 7
                }
                FastingEventTracker.track(activity, 7, source)
                PurchaseHelper.startPurchase(activity, source, "")
                val first: String
                val second: String
                if (activity.hasDrawn) {
                    first = ""
                    second = ""
                } else {
                    first = ""
                    second = ""
                }
                // The item id is "super_get_" followed by the decoded suffix.
                val itemId = "super_get_" + StringDecoder.decode(first, second)
                // The application context is used for the analytics bundle and event, not the
                // activity.
                val applicationContext = FastingApp.getInstance().applicationContext
                AnalyticsEvents.logItem(
                    applicationContext,
                    BundleFactory.build("", "", applicationContext, "", ""),
                    itemId
                )
                // IapAnalytics has no setSource/logSource (found nowhere): the purchase's source goes unlogged here
                // IapAnalytics.setSource(StringDecoder.decode("", ""))
                // IapAnalytics.logSource(StringDecoder.decode("", ""))
                Unit
            }
            5 -> {
                p1 as View
                (target as IntroFragment2).onBackRequested()
                Unit
            }
            6 -> {
                // Opens the goal-entry dialog prefilled with the current daily water goal, in the
                // unit system taken from the user's weightUnit setting.
                val waterData = p1 as WaterRepository.WaterDataVo
                val activity = target as WaterActivity
                val userUnit = AppSettings.getInstance(activity).weightUnit
                val capacity = waterData.dailyGoal
                val dialogType = DisplayMode.GOAL
                val listener = WaterCapacityListener(activity)
                val dialog = InputWaterCapacityDialog()
                dialog.unitSystem = userUnit
                dialog.mode = dialogType
                dialog.currentValue = capacity
                dialog.animateIn = true
                // The listener wraps the activity, so the entered value goes back to
                // WaterActivity.
                dialog.listener = listener
                dialog.showDialog(activity.supportFragmentManager)
                Unit
            }
            // unreachable merged case (no caller constructs kind 7; needs FastingPrefs.cachedTime)
            // 7 -> {
                // val value = p1 as Long
                // val prefs = FastingPrefs.getInstance((target as AppSettings).applicationContext)
                // prefs.cachedTime = value
                // value
            // }
            else -> {
                (target as Ref.IntRef).element = p1 as Int
                // Writing into the IntRef lets the code that built this callback read the value
                // after the call.
                Unit
            }
        }
    }
}
