/*
 * Forwards each observed Long value straight to the lucky-draw activity's updateEndTime as the new
 * end time.
 */
package app.guide

import androidx.lifecycle.Observer
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideLuckyDrawActivity

class LuckyDrawObserver(
    val activity: GuideLuckyDrawActivity
) : Observer<Long> {


    override fun onChanged(value: Long) {
        val endTime = value
        activity.updateEndTime(endTime)
    }
}
