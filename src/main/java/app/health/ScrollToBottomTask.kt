/*
 * Scrolls the activity's sectionView to its bottom when run, so the newest log line is in view.
 */
package app.health

import android.view.View
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity

class ScrollToBottomTask(val activity: HealthConnectDemoActivity) : Runnable {
    override fun run() {
        activity.sectionView.fullScroll(View.FOCUS_DOWN)
    }
}
