package app.reminder

import app.callbacks.SelectionFunction
import app.fasting.prefs.FastingPrefs
import app.picker.TitledPickerFragment
import app.prefs.AppSettings
import app.util2.EngineHolder
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity

/**
 * The drink reminders' start time picked on the water settings page: stored, shown, the reminders
 * rescheduled and the new times logged (as the interval picker's result does).
 */
class ReminderTimeListener(val activity: WaterSettingActivity) : TitledPickerFragment.PickerListener {
    override fun onConfirm(pickerOne: Int, pickerTwo: Int) {
        val prefs = FastingPrefs.getInstance(activity)
        SelectionFunction(AppSettings.getInstance(activity), 7).invoke(pickerOne) // also notes the change for the cloud restore
        prefs.reminderStartMinute = pickerTwo
        activity.updateTimeTexts()
        EngineHolder.getInstance(activity).engine.scheduleDrinkReminder()
        WaterSettingActivity.logReminderTimes(activity)
    }

    override fun onCancel() {}
}
