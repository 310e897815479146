/*
 * Turns an absolute epoch-millisecond time into a JobScheduler job for the given component. The
 * job can run no earlier than that time and is forced to run at most 30 seconds later, and the
 * target time is stored in the job's extras.
 */
package reminder

import android.annotation.TargetApi
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.PersistableBundle
import app.text.StringDecoder

object JobSchedulerHelper {

    val DEFAULT_FLAGS: Int = 0

    init {
        StringDecoder.decode("", "")
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun scheduleJob(context: Context?, mills: Long, componentName: ComponentName?) {
        if (context == null) return
        val builder = JobInfo.Builder(1000, componentName ?: return)
        // For example, if mills is 60,000 ms from now, the minimum latency is 60,000 and the
        // deadline is 90,000, so the job runs between 60 and 90 seconds from now.
        val deltaTime = mills - System.currentTimeMillis()
        builder.apply {
            setMinimumLatency(deltaTime)
            setOverrideDeadline(deltaTime + 30 * 1000)
            val extras = PersistableBundle()
            extras.putLong(StringDecoder.decode("", ""), mills)
            setExtras(extras)
        }
        val jobScheduler = context.getSystemService(
            StringDecoder.decode("", "")) as JobScheduler

        // Any exception thrown by schedule is dropped, so the caller gets no signal that
        // scheduling failed.
        try {
            jobScheduler.schedule(builder.build())
        } catch (e: Exception) {
            // scheduling failures are ignored
        }
    }
}
