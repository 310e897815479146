/*
 * Follows the same pattern as ViewClickRouter: kind selects one of nine branches, and each branch
 * casts target to a fixed type and acts on it. Kind 0 starts a chain. It asks WeightRepository for
 * the recent weight and passes a DialogResultHandler as the callback, which then opens the weight
 * input dialog. Kind 5 logs an analytics item derived from the clicked view and then finishes
 * HealthUnavailableActivity. Kind 6 stores a Boolean preference and returns it, while every other
 * branch returns Unit.
 */
package app.bmi

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.action.RalveLorCardViewHolder
import app.analytics3.AnalyticsEvents
import app.chart.ItemBinderAdapter
import app.fasting.prefs.FastingPrefs
import app.guide.FirstMealFragment
import app.guide.IntroPageOneFragment
import app.guide.SpecialEventFragment
import app.bundle.BundleFactory as ViewTextHelper
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.bundle.BundleFactory as ContextTextHelper
import app.ui.adapter.FoodSearchAdapter
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.mine.HealthUnavailableActivity

/** Click and value callbacks; [kind] selects what is done with [target]. */
class ViewClickRouterAlt(val target: Any, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val host = target as WeightViewHolder
                val activity = host.binding.root.context
                // The DialogResultHandler needs a FragmentActivity, so with any other context the
                // click does nothing.
                if (activity is FragmentActivity) {
                    WeightRepository.getInstance(activity).getRecentWeight(true, true, DialogResultHandler(activity, host))
                }
                Unit
            }
            1 -> {
                (target as ItemBinderAdapter).router?.invoke()
                Unit
            }
            2 -> {
                (target as FirstMealFragment).saveSelectedTime(false)
                Unit
            }
            3 -> {
                (target as IntroPageOneFragment).exitScreen(false)
                Unit
            }
            4 -> {
                (target as SpecialEventFragment).finishSelection(true)
                Unit
            }
            5 -> {
                val view = p1 as View
                // The item name is derived from the clicked view. The event name is derived from
                // the application context obtained through FastingApp, not from the activity that
                // is about to finish.
                val item = ViewTextHelper.decode("", "", view, "", "")
                val applicationContext = FastingApp.getInstance().applicationContext
                AnalyticsEvents.logItemWithSuffix(
                    applicationContext,
                    ContextTextHelper.decode("", "", applicationContext, "", ""),
                    item
                )
                (target as HealthUnavailableActivity).finish()
                Unit
            }
            6 -> {
                val value = p1 as Boolean
                FastingPrefs.getInstance((target as AppSettings).appContext).mockLoseFailTestASwitch = value
                value
            }
            7 -> {
                (target as FoodSearchAdapter).tapWithPositionHandler?.invoke(p1 as View, 1)
                Unit
            }
            else -> {
                // Always passes false, with 2 as the last argument. ViewClickRouter's else branch
                // instead computes the flag from the selected timestamp and passes 1.
                RalveLorCardViewHolder.showDatePicker(target as RalveLorCardViewHolder, false, 2)
                Unit
            }
        }
    }
}
