/*
 * Lets the user move the start of the current plan's first period to a chosen time and shows the
 * new start and a target time as relative date text. setCustomStartTime shifts the period without
 * changing its length, saves the change through FastingPlanManager and then calls refreshCustom so
 * the LiveData text follows. The init block registers two event observers on this view model.
 */
package app.fasting.viewmodel2

import app.util2.DateFormatter
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.data.FastingPlan
import app.ui.SwitchObserver2
import app.feedback.LogHolder
import app.prefs.FastingPlanManager
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import java.util.concurrent.TimeUnit

class CustomStartTimeViewModel : BaseViewModel() {

    @JvmField
    val loading6 = MutableLiveData(false)

    @JvmField
    val startText = MutableLiveData("")

    @JvmField
    val targetText = MutableLiveData("")

    fun setCustomStartTime(context: Context, startTime: Long) {
        val plan = FastingPlanManager.getInstance(context).plan
        // The period keeps its length: a 16-hour period with a new start of 20:00 ends at 12:00
        // the next day.
        val endTime: Long = plan.periods[0].end - plan.periods[0].start + startTime
        System.currentTimeMillis()
        System.currentTimeMillis()
        FastingPlanManager.getInstance(context).cycleStart = startTime
        plan.startTimestamp = startTime
        plan.endTimestamp = endTime
        plan.periods[0].start = startTime
        plan.periods[0].end = endTime
        FastingPlanManager.getInstance(context).updateProcessingState(context)
        FastingPlanManager.getInstance(context).persist(context)



        LogHolder.log(context, "editPlanStartTime Custom:$startTime")
        refreshCustom(context)
    }

    fun refreshCustom(context: Context) {
        val plan: FastingPlan = FastingPlanManager.getInstance(context).plan
        if (!plan.periods.isEmpty()) {
            startText.value = (DateFormatter.formatRelativeDateTime(context, plan.periods[0].start))
            // The target is always start plus 10 hours, whatever the plan type; for example, a
            // start at 20:00 gives 06:00.
            targetText.value = DateFormatter.formatRelativeDateTime(context, plan.periods[0].start + TimeUnit.HOURS.toMillis(10))
        }
    }


    init {
        observeEvent(StringDecoder.decode("", ""), SwitchObserver2(this, 2))
        observeEvent(StringDecoder.decode("", ""), PlanRefreshObserver(this, 1))
    }
}
