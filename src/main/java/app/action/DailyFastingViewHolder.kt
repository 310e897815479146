package app.action

import android.view.View
import app.databinding.FastingStatusBinding3
import app.fasting.ui.ClickActionListener
import app.flow.FastingVo
import app.guide.ClickDispatcher2
import app.flow.HomeDailyFragment
import app.lambda.SlotTwo
import app.picker.ClickHandler2
import app.util2.formatRelativeDateTime
import app.util2.setDebouncedClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastSelectActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity

/**
 * Holder of the fasting card of the daily tab (fasting_status_card): the fast of the selected
 * day, its start, end, duration and share of the plan.
 */
class DailyFastingViewHolder(
    view: View,
    owner: HomeDailyFragment,
    model: SlotTwo,
    binding: FastingStatusBinding3
) : BaseDateViewHolder<SlotTwo, FastingStatusBinding3>(view, owner, model, binding) {

    /** The fast shown, as CalendarDataBuilder.buildFastingCard made it. */
    var fastingData: FastingVo? = null

    /** The card shows today. */
    var firstBind = false

    /** The load of the card's data. */
    var stateTicker: Job? = null

    init {
        binding.progressItem.setOnClickListener(ClickHandler2(this, 3))
        // the card's click: the day's fast opens, or a past day without one gets a fast added
        view.setDebouncedClickListener(FastingResultClickAction(this, owner, view))
    }

    /** Loads the fast of the selected day again. */
    fun scheduleRefresh(host: HomeDailyFragment) {
        stateTicker?.cancel(null)
        stateTicker = CoroutineScope(Dispatchers.IO).launch { BindViewCoroutine(this@DailyFastingViewHolder).bind() }
    }

    fun showFastingState(data: FastingVo) {
        val context = itemView.context
        binding.startLabel.text = if (data.fastingStartTime > 0) formatRelativeDateTime(context, data.fastingStartTime) else "--"
        binding.endLabel.text = if (data.fastingEndTime > 0) formatRelativeDateTime(context, data.fastingEndTime) else "--"
        val end = if (data.isProcessing) System.currentTimeMillis() else data.fastingEndTime
        val fasted = if (data.fastingStartTime > 0 && end > data.fastingStartTime) end - data.fastingStartTime else 0L
        val minutes = fasted / 60000L
        binding.durationText.text = String.format("%02d:%02d", minutes / 60, minutes % 60)
        val percent = if (data.fastingPlanTime > 0) (fasted * 100 / data.fastingPlanTime).toInt() else 0
        binding.percentText.text = "$percent%"
        binding.progressItem.setData(fasted)
        // the start and end rows open the saved fast on its start or end time (ResultActivity's source 1 and 2)
        binding.startLayout.setOnClickListener(ClickActionListener(2, this, data))
        binding.endLayout.setOnClickListener(ClickDispatcher2(1, this, data))
    }

    fun updateViews(fragment: HomeDailyFragment, data: FastingVo) {
        showFastingState(data)
    }

    /** A finished fast opens for editing (the result page finds it by its record id); a running one is left to the fasting tab. */
    fun openResultIfFinished(fragment: HomeDailyFragment, data: FastingVo, source: Int) {
        val context = fragment.activity ?: return
        if (data.id >= 0L && !data.isProcessing) {
            ResultActivity.start(context, 2, data.id, source)
        }
    }

    /**
     * Today without a fast: offers a fast to start. (On an earlier day the card's click calls this only after opening
     * the day's saved fast; it adds a past fast itself when the day has none.)
     */
    fun checkTodayFastRecorded() {
        val context = owner.activity ?: return
        if (owner.selectedDate == owner.todayMillis) {
            QuickFastSelectActivity.QuickFastSelectLauncher.start(context, false)
        }
    }
}
