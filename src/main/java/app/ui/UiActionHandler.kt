package app.ui

import app.callbacks.LocalChangeRecorder
import app.fasting.prefs.FastingPrefs
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationsActivity

/** Permission results of the notification page's reminder switches; [kind] picks the switch. */
class UiActionHandler(private val target: Any, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        when (kind) {
            // afternoon reminder (one hour before the end), as the morning switch's result does
            10 -> if (granted) {
                val activity = target as NotificationsActivity
                val prefs = FastingPrefs.getInstance(activity)
                prefs.isOneHourBeforeEndNotificationOpen = !prefs.isOneHourBeforeEndNotificationOpen
                LocalChangeRecorder.recordNow(StringDecoder.decode("", ""))
                activity.updateSwitchStates()
            }
        }
    }
}
