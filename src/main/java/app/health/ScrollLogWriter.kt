/*
 * Appends one timestamped line to the activity's shared logBuilder, shows the whole log in
 * actionButton, then posts a scroll to the bottom of sectionView.
 */
package app.health

import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ScrollLogWriter(
    val activity: HealthConnectDemoActivity,
    val message: String
) : Runnable {
    override fun run() {
        with(activity) {
            val dateFormat = SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault())
            val timestamp = dateFormat.format(Date())
            logBuilder.apply {
                append("[$timestamp] $message")
                append('\n')
            }
            actionButton.text = logBuilder.toString()
            // The scroll is queued on sectionView rather than run inline, so it runs only after
            // this run returns.
            sectionView.post(ScrollToBottomTask(activity))
        }
    }
}
