package app.guide

import android.view.View
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideLuckyDrawActivity

// Shrinks the lucky draw card to the given scale once the view is about to draw.
class ShrinkAnimationRunnable(
    val view: View,
    val activity: GuideLuckyDrawActivity,
    val scale: Float
) : Runnable {
    override fun run() {
        activity.scaleContent(scale, scale, true)
        activity.isProgressApplied = true
    }
}
