package app.fasting.reminder

import app.fasting.prefs.FastingPrefs
import android.content.Context
import valtaria.weightloss.fastingtracker.yazio.R
import java.util.Calendar

/**
 * Midpoint notification — triggers at half the fasting window of a standard-plan fast.
 */
class MidpointReminder(typeId: Int) : ReminderType(typeId) {

    override fun getTitleResIds(): Array<Int> = arrayOf(
        R.string.fast_on,
        R.string.fast_on_1
    )

    override fun getMessageResIds(): Array<Int> = arrayOf(
        R.string.youre_halfway_through_your_fast,
        R.string.keep_it_up_anything_after_this_is_a_bonus
    )

    override fun isAvailable(context: Context): Boolean {
        return FastingPrefs.getInstance(context).isHalfwayThroughNotificationOpen
    }

    override fun shouldShow(fi: FastingReminderInfoBean): Boolean {
        // Only for standard plans and when the midpoint hasn't passed
        return isFastingStandard(fi) &&
                (fi.endTime - fi.startTime) / 2 + fi.startTime - System.currentTimeMillis() > 5000L
    }

    override fun computeNextTime(fi: FastingReminderInfoBean): Long {
        // Trigger at half the fasting window
        val c = Calendar.getInstance()
        c.timeInMillis = (fi.endTime - fi.startTime) / 2L + fi.startTime
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }
}
