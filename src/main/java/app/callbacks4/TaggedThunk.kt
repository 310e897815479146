/*
 * Implements a zero-argument function whose body is picked by an integer kind, so one class can
 * serve as many separate callbacks. Each branch casts the untyped target to the class that branch
 * expects and returns either a computed value or Unit. The kind must match the target's real type,
 * because a mismatch throws ClassCastException at the cast. Any kind outside 0 to 10 falls through
 * to the last branch.
 */
package app.callbacks4

import android.widget.TextView

import androidx.appcompat.widget.alpha.activity.FeedbackActivity

import app.fasting.prefs.FastingPrefs
import app.food.listeners.IconPathCallback
import app.guide.FastingShowFragment
import app.picker.SelectionListFragment
import app.sports.ui.DurationPickerController
import app.analytics3.AnalyticsLogger

import valtaria.weightloss.fastingtracker.yazio.iap.IapRecoverPurchase
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumFreeActivity
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity
import valtaria.weightloss.fastingtracker.yazio.page.daily.calendar.DailyWaterWeightCalendarView
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastingCongratulationsActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity

import app.prefs.AppSettings

// Runs one of several small callbacks on [target], selected by [kind].
class TaggedThunk(
    private val target: Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The observer is added to the activity's lifecycle before it is returned, so the
                // caller gets an instance that is already registered.
                val purchase = IapRecoverPurchase()
                (target as PremiumFreeActivity).lifecycle.addObserver(purchase)
                return purchase
            }
            1 -> {
                // A null target is accepted here. The safe call then skips the invocation, and the
                // branch still returns Unit.
                @Suppress("UNCHECKED_CAST")
                val fn = target as (() -> Any?)?
                fn?.invoke()
                return Unit
            }
            2 -> {
                (target as SplashActivity).afterRequestPermission()
                // The property is set after afterRequestPermission returns, whatever that call
                // did.
                AnalyticsLogger.setUserProperty("enableNotificationStatus", "0")
                return Unit
            }
            3 -> {
                return DailyWaterWeightCalendarView.createProgressPaint(target as DailyWaterWeightCalendarView)
            }
            4 -> {
                // If the intent has no such extra, this returns 0L.
                return (target as FastingCongratulationsActivity).intent.getLongExtra(FastingCongratulationsActivity.EXTRA_IS_GOAL_REACHED, 0L)
            }
            5 -> {
                val fragment = SelectionListFragment()
                // The selection callback is given both the activity and this same fragment. It is
                // assigned before the theme call and before the fragment is returned.
                fragment.onItemSelected = IconPathCallback(target as CreateModifyFoodActivity, fragment)
                fragment.useFullScreenTheme()
                return fragment
            }
            6 -> {
                return (target as FastingShowFragment).getResources().getDimensionPixelSize(2131165722)
            }
            7 -> {
                val activity = target as RalveLorActivity
                activity.refreshWeight(null)
                return Unit
            }
            8 -> {
                return (target as DurationPickerController).minutePicker.context.getString(2131887173)
            }
            9 -> {
                val companion = FastingPrefs.Companion
                val context = (target as AppSettings).appContext
                // Cases 9 and 10 look up the FastingPrefs instance on every call, using the app
                // context held by the AppSettings target.
                val prefs = companion.getInstance(context)
                val isOpen = prefs.isProcessingNotificationOpen
                return isOpen
            }
            10 -> {
                val companion = FastingPrefs.Companion
                val context = (target as AppSettings).appContext
                val prefs = companion.getInstance(context)
                val skuDetails = prefs.iapSkuDetailsList
                return skuDetails
            }
            else -> {
                // Reached for every unmatched kind, including negative values. It returns null if
                // the activity has no view with this id.
                return (target as FeedbackActivity).findViewById<TextView>(2131362010)
            }
        }
    }
}
