/*
 * Builds and shows a horizontal strip of fasts: past fasts from the stored history plus the fast
 * in progress, each turned into a RecordFastsVo holding a day label, hours and a clamped
 * percentage. RecordBuilder.buildRecords returns a triple of records, the count of real records
 * before padding, and the index of the active record or -1. bindRecords copies that triple into
 * the fields and the adapter. update first binds any cached triple, then rebuilds on the IO
 * dispatcher and binds again on Main.
 */
package valtaria.weightloss.fastingtracker.yazio.page.fasts

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import calendar.fillCalendar
import app.util2.DateUtils.CalendarHelper
import app.util2.formatSmartDate
import app.data.FastingHistory
import app.fasting.ui.ConsumeTouchListener
import app.fasting.ui.HistoryScrollListener
import app.fasting.ui.RecordFastsAdapter
import app.fasting.ui.RecordFastsVo
import app.prefs.FastingHistoryRepository
import app.prefs.FastingPlanManager
import app.datacache.DataCache
import app.datacache.QuickFastPlans
import app.flow.TaskRunnable

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Calendar

/**
 * canScroll does two jobs here: it lets the strip scroll horizontally, and it lifts the cap on how
 * many history records are built.
 */
class ReordFastingHistoryHelper(
    val cardView: CardView,
    val headerView: View,
    view3: TextView,
    val footerView: View,
    val titleView: TextView,
    val recyclerView: RecyclerView,
    val scrollView: NestedScrollView?,
    val hintView: TextView?,
    val canScroll: Boolean
) {
    /**
     * Number of real records, not counting the placeholders; bindRecords uses it to toggle the
     * hint and to pick the scroll target.
     */
    var initialPosition = 0
    /**
     * Index of the in-progress record, or -1 when no fast is active.
     */
    var scrollIndex = -1

    var scrollListener: View.OnScrollChangeListener? = null

    // the names the history scroll listener reads them by
    val scrollChangeListener: View.OnScrollChangeListener?
        get() = scrollListener
    /**
     * Reads and writes the same field as scrollIndex.
     */
    var processIndex by ::scrollIndex
    // the names the fasts pages set and select by
    var listener by ::scrollListener
    /**
     * All four aliases only set adapter.selectedIndex.
     */
    fun select(position: Int) = setSelectedIndex(position)
    fun selectTab(position: Int) = setSelectedIndex(position)
    fun setSpanCount(position: Int) = setSelectedIndex(position)
    fun setMode(position: Int) = setSelectedIndex(position)
    // the views the month-label layout pass (TaskRunnable kind 2) reads: the card, its top line, the label beside the month
    val container: View
        get() = cardView
    val lineView: View
        get() = headerView
    /**
     * The one constructor view not kept as its own property.
     */
    val iconView: View = view3
    val historyView: View
        get() = cardView
    val contentView: View
        get() = recyclerView

    /**
     * Lazy, so the adapter is first created when init assigns it to the RecyclerView.
     */
    val adapter: RecordFastsAdapter by lazy { RecordFastsAdapter(recyclerView.context, recyclerView) }

    object RecordBuilder {
        fun createVo(
            duration: Float, startTime: Long, endRealTime: Long, endWorkTime: Long, active: Boolean
        ): RecordFastsVo? {
            // One second is taken off so that a fast ending exactly at midnight counts toward the
            // day before; rounding the day-start gap absorbs 23- or 25-hour days. For example,
            // start 10th 20:00 and end 12th 08:00 gives "10-12", an end on the 11th gives "11",
            // and a start and end on the same day give "10".
            val endTime = endRealTime - 1000
            val startDayOfMonth = CalendarHelper.startOfDay(startTime)
            val endDayOfMonth = CalendarHelper.startOfDay(endTime)
            val differDays =
                abs((endDayOfMonth - startDayOfMonth) * 1.0 / (24 * 60 * 60 * 1000L)).roundToInt()
            val dayText = when {
                differDays > 1 -> {
                    val calendarStart = Calendar.getInstance().apply { setTimeInMillis(startTime) }
                    val dayOfMonthStart = calendarStart.get(Calendar.DAY_OF_MONTH)
                    val calendarEnd = Calendar.getInstance().apply { setTimeInMillis(endTime) }
                    val dayOfMonthEnd = calendarEnd.get(Calendar.DAY_OF_MONTH)
                    "$dayOfMonthStart-$dayOfMonthEnd"
                }

                differDays > 0 -> {
                    val calendarEnd = Calendar.getInstance().apply { setTimeInMillis(endTime) }
                    val dayOfMonthEnd = calendarEnd.get(Calendar.DAY_OF_MONTH)
                    "$dayOfMonthEnd"
                }

                else -> {
                    val calendarStart = Calendar.getInstance().apply { setTimeInMillis(startTime) }
                    val dayOfMonthStart = calendarStart.get(Calendar.DAY_OF_MONTH)
                    "$dayOfMonthStart"
                }
            }

            // Hours use the unshifted end time.
            val hours = (endRealTime - startTime).toFloat() / (60 * 60 * 1000)
            // progress measured against a 26-hour span
            val percentage = (100 * (endRealTime - startTime) / (26 * 60 * 60 * 1000)).toInt()

            val validPercent = when {
                percentage < 1 -> 1
                percentage > 100 -> 100
                else -> percentage
            }

            // An end before the start yields null, and the caller drops it.
            if (hours < 0) return null

            return RecordFastsVo(
                duration,
                hours,
                validPercent,
                dayText,
                endRealTime,
                endWorkTime,
                active
            )
        }

        fun buildRecords(context: Context, canScroll: Boolean):
                Triple<ArrayList<RecordFastsVo>, Int, Int> {
            val records = arrayListOf<RecordFastsVo>()

            val histories = mutableListOf<FastingHistory>()
            histories.addAll(FastingHistoryRepository.getInstance(context).histories)

            // Without scrolling, 7 slots are shown; an active plan takes one of them, so only 6
            // history records are kept. The cap is applied in repository order, before sorting.
            val limit = if (canScroll) {
                Long.MAX_VALUE
            } else if (FastingPlanManager.getInstance(context).isActive) {
                6L
            } else {
                7L
            }


            for (history in histories) {
                val duration = QuickFastPlans.getPlanProgressHours(history.fastingPlan)
                val startTime = history.fastingPlan.startTimestamp
                val endRealTime = history.userEndTimestamp
                val endWorkTime = history.userEndTimestamp
                createVo(duration, startTime, endRealTime, endWorkTime, false)?.let {
                    records.add(it)
                }
                if (records.size >= limit) break
            }

            // Sorted oldest end first.
            if (records.size > 1) {
                records.sortWith(Comparator { o1, o2 ->
                    compareValues(o1.endFastingTime, o2.endFastingTime)
                })
            }

            val activeVo = if (FastingPlanManager.getInstance(context).isActive) {
                createVo(
                    QuickFastPlans.getPlanProgressHours(FastingPlanManager.getInstance(context).plan),
                    FastingPlanManager.getInstance(context).plan.startTimestamp,
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    true
                )
            } else {
                null
            }

            var scrollIndex = -1

            if (activeVo != null) {
                // The active record is appended after sorting, so it is always last, and
                // scrollIndex points at it.
                records.add(activeVo)
                scrollIndex = records.size - 1
            }

            // prevEndTime moves forward only when a label is produced, so each record is compared
            // against the end of the last labelled record.
            var prevEndTime = 0L

            records.forEach {
                val endFastingTime = it.endFastingTime - 1000
                val calendarPrev = Calendar.getInstance()
                val calendarEnd = calendarPrev.fillCalendar(prevEndTime, endFastingTime)

                // A label is set only when the month or the year changes; every other record gets
                // an empty string.
                it.titleDateText = if (calendarPrev.get(Calendar.MONTH)
                    != calendarEnd.get(Calendar.MONTH) || calendarPrev.get(Calendar.YEAR)
                    != calendarEnd.get(Calendar.YEAR)
                ) {
                    prevEndTime = endFastingTime
                    formatSmartDate(context, endFastingTime)
                } else {
                    ""
                }
            }


            // Taken before padding, so placeholders don't count. For example, 4 records get 3
            // RecordFastsVo(0f) fillers, and initialPosition stays 4.
            val initialPosition: Int = records.size
            if (records.size < 7) {
                val count = (7 - records.size)
                (1..count).forEach {
                    records.add(RecordFastsVo(0f))
                }
            }

            return Triple(records, initialPosition, scrollIndex)
        }
    }

    init {
        // With canScroll false, the layout manager refuses horizontal scrolling.
        recyclerView.layoutManager = object : LinearLayoutManager(recyclerView.context,
            RecyclerView.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean =
                canScroll
        }
        recyclerView.adapter = adapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.setHasFixedSize(true)

        hintView?.setOnTouchListener(ConsumeTouchListener());
        // This flag starts true and is shared with HistoryScrollListener, which holds the same
        // reference.
        val disableHintAutoShow = Ref.BooleanRef()
        disableHintAutoShow.element = true
        scrollView?.setOnScrollChangeListener(HistoryScrollListener(this, disableHintAutoShow))
    }

    /**
     * Replaces the adapter's list in place. It touches views, so callers run it on the main
     * thread.
     */
    fun bindRecords(result: Triple<ArrayList<RecordFastsVo>, Int, Int>) {
        val (records, initialPosition, scrollIndex) = result
        this.initialPosition = initialPosition
        this.scrollIndex = scrollIndex

        adapter.run {
            this.records.clear()
            this.records.addAll(records)
            notifyDataSetChanged()
        }

        // The hint shows only when there are no real records.
        hintView?.visibility = if (initialPosition > 0) View.GONE else View.VISIBLE
        if (canScroll) {
            try {
                // Scrolls to the last real record: with initialPosition 4, that is position 3. Any
                // exception is printed and ignored.
                recyclerView.scrollToPosition(if (initialPosition > 0) initialPosition - 1 else 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * A null part of the cached triple defaults to an empty list, 0 and 0, so scrollIndex becomes
     * 0 rather than -1 until the fresh rebuild replaces it.
     */
    fun update(fromHome: Boolean) {
        titleView.post(TaskRunnable(this, 2))
        if (fromHome) {
            DataCache.fastingHistory?.run {
                bindRecords(Triple(first ?: arrayListOf(), second ?: 0, third ?: 0))
            }
        }

        // Each call starts a new scope; the history is read off the main thread and only the
        // binding returns to Main.
        CoroutineScope(Dispatchers.IO).launch {
            val result = RecordBuilder.buildRecords(recyclerView.context, canScroll)
            withContext(Dispatchers.Main) {
                bindRecords(result)
            }
        }
    }


    fun setSelectedIndex(position: Int) {
        adapter.selectedIndex = position
    }
}
