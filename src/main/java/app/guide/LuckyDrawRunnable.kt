/*
 * Runnable that scales the lucky-draw activity's content evenly to the shared progress value and
 * then marks that progress as applied.
 */
package app.guide

import android.view.View
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideLuckyDrawActivity
import kotlin.jvm.internal.Ref

class LuckyDrawRunnable(
    val view: View,
    val activity: GuideLuckyDrawActivity,
    val progress: Ref.FloatRef
) : Runnable {
    override fun run() {
        val p = progress.element
        activity.scaleContent(p, p, true)
        activity.isProgressApplied = true
    }
}
