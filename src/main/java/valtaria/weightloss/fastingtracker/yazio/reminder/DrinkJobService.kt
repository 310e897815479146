/*
 * Runs the engine's drink reminder check each time the scheduler starts this job, and does all the
 * work on the calling thread.
 */
package valtaria.weightloss.fastingtracker.yazio.reminder

import android.annotation.TargetApi
import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Build
import app.util2.EngineHolder

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class DrinkJobService : JobService(){
    override fun onStartJob(parameters: JobParameters?): Boolean {
        EngineHolder.getInstance(applicationContext).engine.checkDrinkReminder()
        // False reports that the job is already finished.
        return false
    }

    override fun onStopJob(parameters: JobParameters?): Boolean {
        return false
    }
}
