/*
 * Passes a scheduled reminder job on as an explicit broadcast to FastingReminderReceiver. An
 * integer from the job's extras is copied under the key "fasting_re_ty". A job whose value is
 * missing or -1 sends nothing.
 */
package valtaria.weightloss.fastingtracker.yazio.reminder

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import app.prefs.FastingReminderManager
import app.text.StringDecoder

class FastingReminderJobService : JobService() {
    override fun onStartJob(parameters: JobParameters?): Boolean {
        try {
            // Null extras, a missing key and the fallback all give -1, so the broadcast goes out
            // only for a real stored value.
            if ((parameters?.extras?.getInt(StringDecoder.decode("", ""), -1) ?: -1) != -1) {
                FastingReminderManager.instance
                val intent = Intent(
                    this, FastingReminderReceiver::class.java
                )
                intent.setPackage("valtaria.weightloss.fastingtracker.yazio")
                intent.setAction("valtaria.weightloss.fastingtracker.yazio.ACTION_BROADCAST_DEFAULT_ALARM_JOB")
                // The value is read again from the same extras, so it matches the one just
                // checked.
                intent.putExtra(
                    "fasting_re_ty", parameters?.extras?.getInt(StringDecoder.decode("", ""), -1) ?: -1
                )
                sendBroadcast(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun onStopJob(parameters: JobParameters?): Boolean {
        return false
    }

}
