/*
 * Lets the user change when the current plan's first period starts and shows the plan's start, end
 * and cutoff times as relative text. editStartTime edits the plan held by FastingPlanManager in
 * place, updates its processing state, persists it and then calls refreshDisplay.
 * PlanChangeObserver and RefreshObserver, registered in init, update loading5, ready and the
 * display when their events arrive.
 */
package app.fasting.viewmodel2

import app.util2.DateFormatter
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.datacache.QuickFastPlans
import app.feedback.LogHolder
import app.prefs.FastingPlanManager
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import java.util.concurrent.TimeUnit

class StartTimeViewModel : BaseViewModel() {

    @JvmField
    val loading5 = MutableLiveData(false)

    @JvmField
    val showEditable = MutableLiveData(true)

    @JvmField
    val planLabel = MutableLiveData("")

    @JvmField
    val startText = MutableLiveData("")

    @JvmField
    val endText = MutableLiveData("")

    @JvmField
    val cutoffText = MutableLiveData("")

    @JvmField
    var ready = true
    fun editStartTime(context: Context, startTime: Long) {
        val startTime2: Long
        val plan = FastingPlanManager.getInstance(context).plan
        // A circadian plan keeps its end time and only its start moves. A start later than the
        // plan's end is ignored, and nothing is saved or logged.
        if (plan.planType == FastingPlanType.QUICK_FAST_CIRCADIAN) {
            startTime2 = startTime
            if (startTime2 > plan.endTimestamp) {
                return
            }
            FastingPlanManager.getInstance(context).cycleStart = startTime
            plan.startTimestamp = startTime
            plan.periods[0].start = startTime
        } else {
            // Other plan types shift the whole period and keep its length. For example, a period
            // from 20:00 to 12:00 the next day (16 hours) moved to start at 21:00 ends at 13:00.
            val startTime3 = plan.periods[0].end - plan.periods[0].start + startTime
            System.currentTimeMillis()
            System.currentTimeMillis()
            FastingPlanManager.getInstance(context).cycleStart = startTime
            plan.startTimestamp = startTime
            plan.endTimestamp = startTime3
            plan.periods[0].start = startTime
            plan.periods[0].end = startTime3
        }


        LogHolder.log(context, "editPlanStartTime Quick:$startTime")
        FastingPlanManager.getInstance(context).updateProcessingState(context)
        FastingPlanManager.getInstance(context).persist(context)
        refreshDisplay(context)
    }


    fun refreshDisplay(context: Context) {


        val plan = FastingPlanManager.getInstance(context).plan


        if (!plan.periods.isEmpty()) {
            this.startText.setValue(DateFormatter.formatRelativeDateTime(context, plan.periods[0].start))
            // Here cutoffText shows the period's end itself, not a time one hour before it.
            cutoffText.value = DateFormatter.formatRelativeDateTime(context, plan.periods[0].end)
            // endText is the start plus 10 hours whatever the plan type; for example, a start at
            // 21:00 gives 07:00.
            endText.value = DateFormatter.formatRelativeDateTime(context, plan.periods[0].start + TimeUnit.HOURS.toMillis(10))
        }

        planLabel.value = QuickFastPlans.getQuickFastLabel(context, QuickFastPlans.toQuickFast(plan.planType))
        // Editing is offered for every plan type except circadian.
        showEditable.value = plan.planType != FastingPlanType.QUICK_FAST_CIRCADIAN
    }


    init {
        observeEvent(
            StringDecoder.decode("", ""),
            PlanChangeObserver(this)
        )


        observeEvent(StringDecoder.decode("", ""), RefreshObserver(this))
    }
}
