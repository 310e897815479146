/*
 * Edits the start or end of the plan in planLive so that the first period's start is never later
 * than its end. It then reassigns planLive so observers see the change made in place.
 */
package app.fasting.viewmodel2

import androidx.lifecycle.MutableLiveData
import app.data.FastingPlan
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class FastingPlanViewModel : BaseViewModel() {

    @JvmField
    val planLive = MutableLiveData<FastingPlan?>()

    fun setEndTime(endTime: Long) {
        planLive.value?.let {
            it.endTimestamp = endTime
            it.periods[0].end = endTime
            // For example, an end of 08:00 with a start of 10:00 moves the start to 08:00, which
            // leaves a zero-length period.
            if (endTime < it.periods[0].start) {
                it.periods[0].start = endTime
            }
            planLive.value = it
        }

    }

    fun setStartTime(startTime: Long) {
        planLive.value?.let {

            it.startTimestamp = startTime
            it.periods[0].start = startTime
            if (startTime > it.periods[0].end) {
                it.periods[0].end = startTime
            }
            planLive.value = it
        }
    }
    }
