/*
 * Acts as a one-argument function that runs one of four actions on a target object, chosen by
 * kind. Kinds 0 to 2 drive screen actions and return Unit. Any other kind stores the Boolean
 * argument as the enter-main flag in FastingPrefs and returns that same Boolean.
 */
package app.guide

import android.content.Intent
import app.analytics3.AnalyticsEvents
import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.mine.PrivacyActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity

class ClickActionFunction(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Sets the view model's selection to 2 before opening the time picker; a missing view
            // model only skips that step.
            0 -> {
                val fastingStartFragment = target as FastingStartFragment
                val viewModel = fastingStartFragment.viewModel
                if (viewModel != null) {
                    viewModel.selectedIndex = 2
                }
                fastingStartFragment.showTimePicker(false, false)
                Unit
            }
            1 -> {
                (target as HarderWeekendFragment).playExitAnimation(
                    skipped = false,
                    isYes = true
                )
                Unit
            }
            2 -> {
                val settingActivity = target as SettingActivity
                settingActivity.startActivity(Intent(settingActivity, PrivacyActivity::class.java))
                val eventName = StringDecoder.decode("", "")
                AnalyticsEvents.logItemWithContext(settingActivity, StringDecoder.decode("", ""), "click_$eventName")
                Unit
            }
            else -> {
                // Any kind other than 0, 1 and 2 requires p1 to be a Boolean, otherwise the cast
                // throws.
                val b = p1 as Boolean
                FastingPrefs.Companion.getInstance((target as AppSettings).appContext).hasEnterMainFlag = b
                b
            }
        }
    }
}
