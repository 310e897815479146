/*
 * Reacts to a switch toggle in one of two ways, chosen by the action code given at construction.
 * Action 0 stores the new state in a fasting preference. Any other action drives the water
 * reminder switch: turning it on must pass the exact-alarm check and then the notification check
 * before reminder mode 2 is set, the details view is shown and the engine is refreshed. If either
 * check fails, the switch is reset to unchecked and WATER is stored as the pending type.
 */
package app.handlers

import app.fasting.prefs.FastingPrefs
import android.view.View
import android.widget.CompoundButton
import app.feedback.LogHolder
import app.model.NotificationType
import app.prefs.AppSettings
import reminder.ReminderHelper
import app.text.StringDecoder
import app.util2.EngineHolder
import app.util2.NotificationSettingsHelper
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity

/** Shared switch listener; [action] selects which screen's toggle is handled on [target]. */
class CheckedChangeHandler(
    val target: Any,
    val action: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val owner = target
        when (action) {
            0 -> {
                // Action 0 expects a FastingPrefs target and stores the checked state directly,
                // with no permission checks or logging.
                val preferences = owner as FastingPrefs
                val property = AppSettings.propertyRefs[88]
                preferences.switchButton16Checked = isChecked
                return
            }
            else -> {
                val logger = LogHolder.logger
                val s = StringDecoder.decode("", "")
                // Every action other than 0 lands here, so the target must be a
                // WaterSettingActivity or this cast throws ClassCastException.
                val activity = owner as WaterSettingActivity
                logger.log(activity, s)
                if (isChecked) {
                    // A false result skips the notification check and goes straight to the revert
                    // below.
                    if (ReminderHelper.requestExactAlarmPermission(activity)) {
                        if (NotificationSettingsHelper.isNotificationEnabled(activity)) {
                            AppSettings.getInstance(activity).setReminderMode(2)
                            activity.reminderDetailsView.setVisibility(View.VISIBLE)
                            logger.log(activity, StringDecoder.decode("", ""))
                            EngineHolder.Companion.getInstance(activity).engine().refresh()
                            return
                        }
                        // With notifications off, the settings screen is opened and control then
                        // falls through to the revert, so the reminder is not enabled on this
                        // change.
                        NotificationSettingsHelper.openNotificationSettings(activity)
                    }
                    // Permission missing: revert the switch and remember the pending reminder type.
                    activity.reminderSwitch.setCheckedImmediatelyNoEvent(false)
                    activity.pendingType = NotificationType.WATER
                    return
                }
                // Only a pressed switch resets reminder mode to 0 and logs. An unchecked state
                // reached without a press still hides the details view and refreshes the engine.
                if (button.isPressed) {
                    AppSettings.getInstance(activity).setReminderMode(0)
                    logger.log(activity, StringDecoder.decode("", ""))
                }
                activity.reminderDetailsView.setVisibility(View.GONE)
                EngineHolder.Companion.getInstance(activity).engine().refresh()
                return
            }
        }
    }
}
