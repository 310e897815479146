/*
 * Dispatches click and settings callbacks by case number. invoke casts the argument and the host
 * to the selected case's types, then calls a host method such as closing a fragment, advancing a
 * screen or showing a fasting info dialog. Case 8 and the else branch persist a value in
 * FastingPrefs and return it; every other case returns Unit.
 */
package app.handlers

import android.view.View
import app.analytics3.AnalyticsEvents
import app.callbacks.LocalChangeRecorder
import app.fasting.prefs.FastingPrefs
import app.guide.ActivityLevelFragment
import app.guide.CelebrateGuideFragment
import app.guide.GuideFragment4
import app.guide.MainFragment
import app.picker.AccountFragment
import app.picker.BaseDialogFragment
import app.picker.FastingInfoFragment
import app.prefs.AppSettings
import app.prefs.SettingsHolder
import app.util2.DeviceUtils as LogTrace
import app.format.StringFormatter as ViewTextHelper
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalculateProcessActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ReordFastingHistoryHelper

/** Several callbacks share this class; [caseIndex] selects the one that runs on [target]. */
class ClickDispatcher(
    val target: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            0 -> {
                it as View
                // The full-screen theme is set on the dialog before it is shown through
                // DebugActivity's fragment manager.
                val fastingInfoFragment: BaseDialogFragment = FastingInfoFragment()
                fastingInfoFragment.useFullScreenTheme()
                fastingInfoFragment.show(
                    (target as DebugActivity).supportFragmentManager
                )
            }

            1 -> {
                val view = it as View
                // A description of the clicked view is logged before the account fragment closes.
                LogTrace.logMessage(ViewTextHelper.describe("", "", view, "", ""), null)
                (target as AccountFragment).close()
            }

            2 -> {
                it as View
                (target as CalculateProcessActivity).goNext(true)
            }

            3 -> {
                val eventName = it as String?
                val reordHelper: ReordFastingHistoryHelper? = (target as FastsFragment).reorderHelper.value
                // reorderHelper holds a nullable value. When it is empty the event is ignored;
                // otherwise update(false) runs, and the String payload is not passed on.
                if (reordHelper != null) {
                    reordHelper.update(false)
                }
            }

            4 -> {
                it as View
                (target as ActivityLevelFragment).handleBack()
            }

            5 -> {
                it as View
                (target as GuideFragment4).animateIn(false)
            }

            6 -> {
                it as View
                (target as MainFragment).onBackRequested()
            }

            7 -> {
                it as View
                (target as CelebrateGuideFragment).handleBackPress()
            }

            8 -> {
                val j = it as Long
                val drink = j

                // The Long is stored as targetAlarmDrink as given and is also returned as the
                // result.
                FastingPrefs.getInstance((target as AppSettings).context).targetAlarmDrink = drink
                return drink
            }

            else -> {
                val customCalorie = it as Boolean
                val b = customCalorie

                // The switch state is saved before LocalChangeRecorder records
                // "custom_calorie_budget_switch". Any caseIndex outside 0 to 8 lands here and
                // needs a SettingsHolder host.
                FastingPrefs.getInstance((target as SettingsHolder).context).customCalorieBudgetEnabled = b
                LocalChangeRecorder.track("custom_calorie_budget_switch")
                return b
            }
        }
        // Only cases 0 to 7 reach this line, since none of them produces a value of its own.
        return Unit
    }

}
