package app.guide

import android.view.View
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideLuckyDrawActivity

// Scales the lucky draw card up to the given scale once the view is about to draw.
class ScaleAnimationRunnable(
    val view: View,
    val activity: GuideLuckyDrawActivity,
    val scale: Float
) : Runnable {
    override fun run() {
        activity.scaleContent(scale, scale, false)
        activity.isProgressApplied = true
    }
}
