package observers

import androidx.lifecycle.Observer
import app.model.FastingPlanState
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity

/**
 * The quick-fast page's plan (kind 2): its ring shows the drafted fast's share of the day, the circadian plan's
 * with the sun and moon (the ring's mode 2). Nothing else draws that ring; the view model posts the plan again
 * when a circadian start moves (its end stays, so the fast's length changes), as a plan card's ring is drawn
 * from its hours (FastingPlanAdapter).
 */
class PlanChangeHandler(private val activity: QuickFastStartActivity, private val kind: Int) : Observer<FastingPlanState> {

    override fun onChanged(value: FastingPlanState) {
        val circle = activity.binding?.progressCircle ?: return
        val period = activity.viewModel?.draft?.periods?.getOrNull(0)
        val fastingMs = if (period != null) period.endTime - period.startTime else value.fastingHours * 3600000L
        circle.setMode(if (value.planType == FastingPlanType.QUICK_FAST_CIRCADIAN) 2 else 0)
        circle.setProgress(fastingMs / 86400000f * 100f)
    }
}
