/*
 * When the job scheduler runs this job, it obtains the reminder manager singleton and sends an
 * explicit broadcast with the alarm-job action to FastingKeepAliveReceiver in this package.
 */
package valtaria.weightloss.fastingtracker.yazio.protect

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import app.prefs.FastingReminderManager

class FastingKeepAliveJobService : JobService() {
    override fun onStartJob(parameters: JobParameters?): Boolean {
        try{
            FastingReminderManager.instance
            val intent = Intent(
                this, FastingKeepAliveReceiver::class.java
            )
            intent.setPackage("valtaria.weightloss.fastingtracker.yazio")
            intent.setAction("valtaria.weightloss.fastingtracker.yazio.ACTION_BROADCAST_ALARM_JOB")
            sendBroadcast(intent)
        }catch (e: Exception){
            e.printStackTrace()
        }
        // Returning false tells the scheduler that no work goes on after this call, so the job
        // ends once the broadcast is sent.
        return false
    }

    override fun onStopJob(parameters: JobParameters?): Boolean {
        return false
    }

}
