/*
 * Drives the fasting home screen by starting a new fast of the current plan type and turning the
 * stored plan into relative date strings in LiveData. The two observers registered in init keep
 * the model current: one sets ready back to true and the other reruns refreshPlan. startFast
 * builds and starts a plan through PlanFactory and FastingPlanManager and sends analytics events.
 * refreshPlan and refreshEndText only read the manager's state and update text fields.
 */
package app.fasting.viewmodel2

import app.util2.DateFormatter
import app.util2.formatRelativeDateTime
import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.analytics3.AnalyticsLogger
import app.analytics3.PlanEventTracker
import app.data.FastingPlan
import app.datacache.PlanFactory
import app.datacache.QuickFastPlans
import app.prefs.FastingPlanManager
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import java.util.concurrent.TimeUnit

class FastingHomeViewModel : BaseViewModel() {
    @JvmField
    val loading4 = MutableLiveData(false)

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
    val showEditable = MutableLiveData(true)

    @JvmField
    val elapsedText = MutableLiveData("")

    @JvmField
    var ready = true

    @JvmField
    val note = MutableLiveData("")

    init {
        // Each event on this key only sets ready back to true, and the event's value is never
        // read.
        observeEvent(
            StringDecoder.decode("", ""),
            Observer<Any?> {
                ready = true
            })


        // The event's value is ignored, and the plan is read again from FastingPlanManager using
        // the application instance as context.
        observeEvent(StringDecoder.decode("", ""), Observer<Any?> {
            refreshPlan(FastingApp.getInstance())
        })
    }


    fun startFast(activity: Activity) {

        // The new plan keeps the current plan type and starts now, and startPlan is then given the
        // plan's own startTimestamp.
        val plan: FastingPlan =
            PlanFactory.createPlan(activity, FastingPlanManager.getInstance(activity).plan.planType, System.currentTimeMillis())
        FastingPlanManager.getInstance(activity).startPlan(activity, plan, plan.startTimestamp)
        AnalyticsLogger.logTypedContent(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        AnalyticsLogger.logCoreEvent(StringDecoder.decode("", ""))
        PlanEventTracker.logRecommendedPlan(activity, plan.planType, false)


    }


    fun refreshPlan(context: Context) {
        val plan: FastingPlan = FastingPlanManager.getInstance(context).plan


        if (!plan.periods.isEmpty()) {
            startText.setValue(formatRelativeDateTime(context, plan.periods[0].startTimestamp))
            endText.setValue(formatRelativeDateTime(context, plan.periods[0].endTimestamp))

            // The target is the start plus an offset chosen by plan type: 2 hours for 12:12 and
            // 14:10, 90 minutes for 16:8 and 1 hour for the others. For example, a 16:8 fast
            // starting at 08:00 targets 09:30. Any type outside these seven throws
            // NoWhenBranchMatchedException, so the plan must be a quick fast.
            targetText.setValue(formatRelativeDateTime(context, plan.periods[0].startTimestamp + when (plan.planType) {
                FastingPlanType.QUICK_FAST_12_12 -> TimeUnit.HOURS.toMillis(2)
                FastingPlanType.QUICK_FAST_14_10 -> TimeUnit.HOURS.toMillis(2)
                FastingPlanType.QUICK_FAST_16_8 -> TimeUnit.MINUTES.toMillis(90)
                FastingPlanType.QUICK_FAST_18_6 -> TimeUnit.HOURS.toMillis(1)
                FastingPlanType.QUICK_FAST_20_4 -> TimeUnit.HOURS.toMillis(1)
                FastingPlanType.QUICK_FAST_CUSTOM -> TimeUnit.HOURS.toMillis(1)
                FastingPlanType.QUICK_FAST_CIRCADIAN -> TimeUnit.HOURS.toMillis(1)
                else -> throw NoWhenBranchMatchedException()
            }))
            // The cutoff is one hour before the period's end; for example, an end at 20:00 gives
            // 19:00.
            cutoffText.setValue(
                DateFormatter.formatRelativeDateTime(
                    context,
                    plan.periods[0].endTimestamp - TimeUnit.HOURS.toMillis(1)
                )
            )
        }
        // The label and editability are set even when the plan has no periods, and only circadian
        // plans are shown as not editable.
        planLabel.value = QuickFastPlans.getQuickFastLabel(context, QuickFastPlans.toQuickFast(plan.planType))
        showEditable.value = plan.planType != FastingPlanType.QUICK_FAST_CIRCADIAN
    }


    /**
     * Shows the manager's reminder time while a reminder is scheduled and otherwise shows a fixed
     * default string.
     */
    fun refreshEndText(activity: Activity) {
        val manager: FastingPlanManager = FastingPlanManager.getInstance(activity)
        if (manager.isRemindScheduled) {
            elapsedText.value = DateFormatter.formatRelativeDateTime(activity, manager.remindTime)
        } else {
            elapsedText.value = activity.getString(R.string.text_default_teminal)
        }
    }


}
