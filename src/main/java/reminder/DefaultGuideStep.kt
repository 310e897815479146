package reminder

import app.fasting.prefs.FastingPrefs
import app.picker.TitledPickerFragment
import app.prefs.AppSettings
import app.prefs.IntOrFlagSetter
import app.util2.EngineHolder
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity

/**
 * The drink reminders' end time picked on the water settings page: stored, shown, the reminders
 * rescheduled and the new times logged (the counterpart of app.reminder.ReminderTimeListener).
 */
class DefaultGuideStep(val activity: WaterSettingActivity) : TitledPickerFragment.PickerListener {
    override fun onConfirm(pickerOne: Int, pickerTwo: Int) {
        val prefs = FastingPrefs.getInstance(activity)
        prefs.reminderEndHour = pickerOne
        IntOrFlagSetter(AppSettings.getInstance(activity), 0).invoke(pickerTwo) // also notes the change for the cloud restore
        activity.updateTimeTexts()
        EngineHolder.getInstance(activity).engine.scheduleDrinkReminder()
        WaterSettingActivity.logReminderTimes(activity)
    }

    override fun onCancel() {}
}
