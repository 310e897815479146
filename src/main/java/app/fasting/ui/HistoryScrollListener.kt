/*
 * Reacts to scrolling of the fasting page. It first passes every event on to the helper's own
 * listener. Then it checks whether the history view has come into view. On the scroll event where
 * it first does, it rebuilds the in-progress history row at the helper's processIndex from the
 * current plan and swaps it into the adapter. The shared scrolledFlag records whether the history
 * view was out of view on the previous event, so the rebuild runs once per entry, not on every
 * scroll.
 */
package app.fasting.ui

import android.view.View
import app.prefs.FastingPlanManager
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ReordFastingHistoryHelper
import app.datacache.QuickFastPlans
import app.calendar.CalendarUtils
import app.util2.DateFormatter
import java.util.Calendar
import kotlin.jvm.internal.Ref

class HistoryScrollListener(private val helper: ReordFastingHistoryHelper, private val scrolledFlag: Ref.BooleanRef) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val listener = this.helper.scrollChangeListener
        if (listener != null) {
            listener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
        // Visible height plus the scroll offset gives the lower edge of what is shown. For
        // example, height 1000 and scrollY 300 give 1300, which passes a history view at y 1200.
        val bottom = (this.helper.scrollView!!.getHeight() + scrollY).toFloat()
        val top = this.helper.historyView.getY()
        var flag = true
        if (bottom > top) {
            // True only if the previous event left the history view out of view, so this branch
            // runs on the crossing event alone.
            if (this.scrolledFlag.element) {
                val context = v.getContext()
                // A negative processIndex means there is no in-progress row to refresh.
                if (this.helper.processIndex >= 0) {
                    val list = ArrayList<RecordFastsVo>()
                    val contentView = this.helper.contentView
                    if (FastingPlanManager.Companion.getInstance(contentView.getContext()).isFasting()) {
                        val context2 = contentView.getContext()
                        // The live row runs from the plan's start time to now. Its goal comes from
                        // the plan's progress hours, and it is marked as in process.
                        val record = ReordFastingHistoryHelper.RecordBuilder.createVo(
                            QuickFastPlans.getPlanProgressHours(FastingPlanManager.Companion.getInstance(context2).currentPlan),
                            FastingPlanManager.Companion.getInstance(context2).currentPlan.startTime,
                            System.currentTimeMillis(),
                            System.currentTimeMillis(),
                            true
                        )
                        if (record != null) {
                            list.add(record)
                        }
                        if (list.size > 0) {
                            // One second is subtracted from the end time, so a fast ending exactly
                            // at 00:00:00 on the 1st counts toward the previous month.
                            val endTime = list.get(0).endFastingTime - 1000
                            // The month title is set unless the previous record ends in the same month
                            run titleCheck@{
                                if (this.helper.processIndex > 0) {
                                    // If there is no record before processIndex, the title is left
                                    // empty rather than set.
                                    if (this.helper.adapter.records.size <= this.helper.processIndex - 1) {
                                        return@titleCheck
                                    }
                                    val previousEndTime = this.helper.adapter.records.get(this.helper.processIndex - 1).endFastingTime - 1000
                                    val instance = Calendar.getInstance()
                                    val calendar = CalendarUtils.withTimes(instance, previousEndTime, endTime)
                                    // Both month and year must match for the title to be skipped,
                                    // so the same month in another year still gets a title.
                                    if (instance.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) && instance.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                                        return@titleCheck
                                    }
                                }
                                list.get(0).titleDateText = DateFormatter.formatSmartDate(context, endTime)
                            }
                            val adapter = this.helper.adapter
                            val recordFastsVo = list.get(0)
                            val index = this.helper.processIndex
                            if (index >= 0) {
                                val records = adapter.records
                                // An index past the end of the list is ignored. Otherwise only
                                // this one row is replaced and rebound.
                                if (index <= records.size - 1) {
                                    records.removeAt(index)
                                    records.add(index, recordFastsVo)
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        }
                    } else {
                        // Once no fast is running, later scrolls skip the rebuild until
                        // processIndex is set again.
                        this.helper.processIndex = -1
                    }
                }
            }
            flag = false
        }
        // Reaching the history view stores false and leaving it stores true, ready for the next
        // crossing.
        this.scrolledFlag.element = flag
    }
}
