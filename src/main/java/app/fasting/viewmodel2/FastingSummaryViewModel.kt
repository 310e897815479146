/*
 * Prepares the fasting summary screen by reading the current plan from FastingPlanManager. It
 * exposes the plan's start, end, target, cutoff and reminder times as relative date strings in
 * LiveData. Observers registered in init handle plan state events through SwitchObserver with id 0
 * and refresh events through PlanRefreshObserver. refreshDisplay and refreshEndText can also be
 * called directly, and neither one changes the plan.
 */
package app.fasting.viewmodel2

import app.util2.DateFormatter
import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.data.FastingPlan
import app.datacache.QuickFastPlans
import app.prefs.FastingPlanManager
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import java.util.concurrent.TimeUnit

class FastingSummaryViewModel : BaseViewModel() {

    @JvmField
    val isFasting = MutableLiveData(false)

    @JvmField
    val planLabel = MutableLiveData("")

    @JvmField
    val startText = MutableLiveData("")

    @JvmField
    val endText = MutableLiveData("")

    @JvmField
    val targetText = MutableLiveData("")

    @JvmField
    val cutoffText = MutableLiveData("")

    @JvmField
    val endTimeText = MutableLiveData("")

    @JvmField
    var ready = true

    init {
        // SwitchObserver with id 0 casts this object to FastingSummaryViewModel and updates
        // isFasting and ready.
        observeEvent(StringDecoder.decode("", ""), SwitchObserver(this, 0))
        observeEvent(StringDecoder.decode("", ""), PlanRefreshObserver(this, 1))
    }

    fun refreshDisplay(context: Context) {
        val plan: FastingPlan = FastingPlanManager.getInstance(context).plan


        if (!plan.periods.isEmpty()) {
            startText.setValue(DateFormatter.formatRelativeDateTime(context, plan.periods[0].start))
            endText.setValue(DateFormatter.formatRelativeDateTime(context, plan.periods[0].end))

            // Uses the same offsets by plan type as the home screen, added to periods[0].start.
            // For example, a 12:12 fast starting at 19:00 targets 21:00. A type outside the seven
            // quick fasts throws NoWhenBranchMatchedException.
            targetText.setValue(DateFormatter.formatRelativeDateTime(context, plan.periods[0].start + when (plan.planType) {
                FastingPlanType.QUICK_FAST_12_12 -> TimeUnit.HOURS.toMillis(2)
                FastingPlanType.QUICK_FAST_14_10 -> TimeUnit.HOURS.toMillis(2)
                FastingPlanType.QUICK_FAST_16_8 -> TimeUnit.MINUTES.toMillis(90)
                FastingPlanType.QUICK_FAST_18_6 -> TimeUnit.HOURS.toMillis(1)
                FastingPlanType.QUICK_FAST_20_4 -> TimeUnit.HOURS.toMillis(1)
                FastingPlanType.QUICK_FAST_CUSTOM -> TimeUnit.HOURS.toMillis(1)
                FastingPlanType.QUICK_FAST_CIRCADIAN -> TimeUnit.HOURS.toMillis(1)
                else -> throw NoWhenBranchMatchedException()
            }))
            // The cutoff is one hour before the period's end; for example, an end at 11:00 gives
            // 10:00.
            cutoffText.setValue(
                DateFormatter.formatRelativeDateTime(
                    context,
                    plan.periods[0].end - TimeUnit.HOURS.toMillis(1)
                )
            )


        }
        // Runs even when the plan has no periods, so the label always matches the plan type.
        planLabel.value = QuickFastPlans.getQuickFastLabel(context, QuickFastPlans.toQuickFast(plan.planType))
    }


    /**
     * Uses the reminder time only while isRemindScheduled is true and otherwise shows the default
     * string resource.
     */
    fun refreshEndText(activity: Activity) {
        val manager: FastingPlanManager = FastingPlanManager.getInstance(activity)
        if (manager.isRemindScheduled) {
            endTimeText.setValue(DateFormatter.formatRelativeDateTime(activity, manager.remindTime))
        } else {
            endTimeText.setValue(activity.getString(R.string.text_default_teminal))
        }
    }


}
