package app.watersetting

import androidx.lifecycle.Observer
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity

/** A change of the drink reminder told on the event bus: the page shows the reminder switch anew. */
class WaterReminderObserver(val activity: WaterSettingActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.refreshReminderSwitch()
    }
}
