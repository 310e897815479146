/*
 * Shows a reminder at the midpoint of a standard-plan fast, gated by the one-hour-before-end
 * preference flag. A title and a message are picked at the same random index. The fourth title is
 * formatted with an hour count and an end time read back from this type's stored JSON. shouldShow
 * and computeNextTime share one midpoint formula, so the reminder is accepted only while that
 * midpoint is more than five seconds away.
 */
package app.fasting.reminder

import app.fasting.prefs.FastingPrefs
import android.content.Context
import app.util.ConfigHolder
import valtaria.weightloss.fastingtracker.yazio.R
import java.util.Calendar

/**
 * Reminder halfway through a standard-plan fast.
 *
 * The last title variant is formatted with:
 * - %1$s: the fasting duration in hours
 * - %2$s: the time the fast ends
 */
class FastingStateReminder(typeId: Int) : ReminderType(typeId) {

    override fun getTitleResIds(): Array<Int> = arrayOf(
        R.string.you_are_halfway_through_your_fast,
        R.string.still_fasting_we_believe_in_you,
        R.string.keep_going_the_best_part_is_ahead,
        R.string.your_3rd_state_message
    )

    override fun getMessageResIds(): Array<Int> = arrayOf(
        R.string.youve_been_fasting_for,
        R.string.youve_been_fasting_for_1,
        R.string.youve_been_fasting_for_2,
        R.string.youve_been_fasting_for_3
    )

    /**
     * Replaces the base picker so the last title gets its format arguments; any failure, such as a
     * missing resource or a bad format, yields two empty strings.
     */
    override fun getMessages(context: Context, texts: Array<String>): Array<String> {
        return try {
            val messages = getMessageResIds()
            val titles = getTitleResIds()
            // The fixed bound 4 matches the four entries in both arrays, so changing the number of
            // variants means changing this too.
            val idx = ConfigHolder.shared.nextInt(4)
            val tResId = titles[idx]
            val mResId = messages[idx]

            // The last title variant gets the fasting duration and end time
            if (idx == 3) {
                val start = readLong(context, startKey)
                val end = readLong(context, endKey)

                // 16 hours when not enabled
                val highWatermark = if (!enabled) 16L else (end - start) / 3600000

                // The singular resource is used only for exactly one hour, and the count is passed
                // as a string.
                val timeStr = context.getString(
                    if (highWatermark == 1L) R.string.hour else R.string.hours,
                    highWatermark.toString()
                )
                val endText = if (!enabled) {
                    val c = System.currentTimeMillis()
                    getTimeFormat(context).format(c)
                } else {
                    // A missing start key reads as 0, which gives an empty end text.
                    if (start == 0L) ""
                    else {
                        // The end is rebuilt from whole hours, so a 16.5-hour fast shows the start
                        // plus 16 hours.
                        val endTime = highWatermark * 3600000 + start
                        getTimeFormat(context).format(endTime)
                    }
                }
                arrayOf(
                    context.getString(tResId, timeStr, endText),
                    context.getString(mResId)
                )
            } else {
                arrayOf(context.getString(tResId), context.getString(mResId))
            }
        } catch (e: Exception) {
            arrayOf("", "")
        }
    }

    override fun isAvailable(context: Context): Boolean {
        return FastingPrefs.getInstance(context).isOneHourBeforeEndNotificationOpen
    }

    override fun shouldShow(fi: FastingReminderInfoBean): Boolean {
        // Only for standard plans and when the midpoint hasn't passed
        return isFastingStandard(fi) &&
                (fi.endTime - fi.startTime) / 2 + fi.startTime - System.currentTimeMillis() > 5000L
    }

    override fun computeNextTime(fi: FastingReminderInfoBean): Long {
        // Trigger at half the fasting window
        val c = Calendar.getInstance()
        // With start 1,000,000 and end 58,600,000 the midpoint is 28,800,000 + 1,000,000 =
        // 29,800,000.
        c.timeInMillis = (fi.endTime - fi.startTime) / 2L + fi.startTime
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }
}
