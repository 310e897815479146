/*
 * Edits a draft quick-fast plan before it starts and publishes display strings for its first
 * period. buildPlan in the companion makes the initial plan. For circadian plans it passes a zero
 * timestamp; for other types it passes today at the user's default start time. setStartTime moves
 * the draft's first period and then calls refreshTimes, which formats the start and end into
 * startText and endText. The circadian prefixes depend on the planType in the plan LiveData, not
 * the draft's, so plan should be set before refreshTimes runs.
 */
package app.fasting.viewmodel2

import app.util2.DateFormatter
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.data.FastingPlan
import app.datacache.PlanFactory
import app.model.FastingPlanState
import app.prefs.AppSettings
import app.ui.CalendarRequestHandler
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity
import java.util.Calendar

class QuickFastStartViewModel : BaseViewModel() {
    
    @JvmField val plan = MutableLiveData<FastingPlanState>()
    @JvmField val startText = MutableLiveData<String>()
    val endText = MutableLiveData<String>()
    @JvmField val showPlanInfo = MutableLiveData<Boolean>()

    /**
     * Mutated in place by setStartTime; both the plan-level timestamps and periods[0] are kept in
     * step. periods must be non-empty.
     */
    var draft: FastingPlan = FastingPlan()

    /**
     * For circadian plans only the start moves and the end stays fixed. For other plans the whole
     * period shifts: 08:00–00:00 (16 h) moved to 10:00 becomes 10:00–02:00.
     */
    fun setStartTime(context: Context, newStart: Long) {
        if (draft.planType == FastingPlanType.QUICK_FAST_CIRCADIAN) {
            draft.startTimestamp = newStart
            draft.periods[0].startTime = newStart
            // Assigning the current value back re-notifies plan's observers, since the draft was
            // changed without a new object.
            plan.value = plan.value
        } else {
            // Shift the period while keeping its duration
            val duration = draft.periods[0].endTime - draft.periods[0].startTime
            draft.startTimestamp = newStart
            draft.endTimestamp = newStart + duration
            draft.periods[0].startTime = newStart
            draft.periods[0].endTime = draft.periods[0].startTime + duration
        }
        refreshTimes(context)
    }

    /**
     * Reads the draft's first period each call. In the circadian case, start and end are wrapped
     * in strings f58 and f57 around the formatted time.
     */
    fun refreshTimes(context: Context) {
        var s1 = DateFormatter.formatRelativeDateTime(context, this.draft.periods[0].startTime)
        var s2 = DateFormatter.formatRelativeDateTime(context, this.draft.periods[0].endTime)

        if (plan.value?.planType == FastingPlanType.QUICK_FAST_CIRCADIAN) {
            s1 = context.getString(R.string.f58, s1)
            s2 = context.getString(R.string.f57, s2)
        }

        startText.value = s1
        endText.value = s2
    }

    companion object {
        /**
         * For non-circadian types, the default start's time of day is split into hours and
         * minutes. For example, 30,600,000 ms gives 8 h with a remainder of 1,800,000 ms, which is
         * 30 min, so the time is set to 08:30 today.
         */
        fun buildPlan(activity: QuickFastStartActivity, type: FastingPlanType): FastingPlan {
            val timestamp: Long
            if (type == FastingPlanType.QUICK_FAST_CIRCADIAN) {
                timestamp = 0L
            } else {
                val settingsManager = AppSettings.getInstance(activity)
                val hours = settingsManager.getDefaultStart().timeOfDayMillis / 3600000L
                val minutes = settingsManager.getDefaultStart().timeOfDayMillis % 3600000L / 60000L

                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, hours.toInt())
                calendar.set(Calendar.MINUTE, minutes.toInt())
                
                timestamp = CalendarRequestHandler.toMillis(calendar, 13, 0, 14, 0)
            }
            return PlanFactory.createPlan(activity, type, timestamp)
        }
    }
}
