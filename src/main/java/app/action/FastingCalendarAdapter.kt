/*
 * Shows a scrolling calendar with one RecyclerView row per week, each row drawing seven day cells
 * from the timestamps held in weeks. onBindViewHolder first runs bindDayItem on every cell to
 * reset it and set its labels. It then runs the binder for the current displayMode, which decides
 * which per-day views are visible. It finally starts the data load that fits that mode: a history
 * query on an IO coroutine, one of the update coroutines, or a step-record request whose callback
 * fills the cells through bindWaterProgressOrEmpty. selectedMillis and todayMillis are shared by
 * all binders and decide highlighting, dimming and which cells take clicks.
 */
package app.action

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.fasting.state.FastingState
import app.common.FeatureFlags
import app.model.ThemeType
import model.TrackingSource
import app.datacache.DataCache
import androidx.core.content.res.ResourcesCompat
import app.foodmodel.StepRecordListener
import app.foodmodel.StepRecordRepository
import app.health.steps.ProviderHolder
import app.prefs.FastingHistoryRepository
import app.prefs.FastingPlanManager
import calendar.CalendarDataBuilder
import app.water.CountEntry
import app.text.StringDecoder
import app.text.TimestampUpdater
import app.util2.DateUtils.CalendarHelper
import app.util2.LocaleUtils
import app.util2.SpanFormatter.getWeekdayNames
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.daily.calendar.DailyFastingCalendarView
import valtaria.weightloss.fastingtracker.yazio.page.daily.calendar.DailyWaterWeightCalendarView
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 按周展示断食日历的 Adapter
 */
class FastingCalendarAdapter(
    val plan: ThemeType,
    val loader: StepRecordRepository<Any>?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One entry per row; onBindViewHolder reads indices 0 to 6, so each list must hold at least
     * seven timestamps.
     */
    val weeks = ArrayList<List<Long>>() // 每一项为一周七天的时间戳

    /**
     * Receives the timestamp of a tapped day from TimeSelectListener.
     */
    @JvmField
    var listener: TimestampUpdater? = null

    /**
     * Starts as the date code of the current moment. Cells whose timestamp is greater than this
     * are dimmed and take no clicks.
     */
    var selectedMillis =
        CalendarHelper.toDateCode(Calendar.getInstance())

    /**
     * Chooses the branch in onBindViewHolder and so which binder and which data load each row
     * gets.
     */
    var displayMode = TrackingSource.PLAIN // 数据展示的模式

    /**
     * Compared with each cell's timestamp to pick the highlighted background, bar and bold font.
     */
    @JvmField
    var todayMillis =
        CalendarHelper.toDateCode(Calendar.getInstance())

    /**
     * Adapter-wide, not per row: only the first PLAIN bind after creation may show the cached data
     * in DataCache.callbackList.
     */
    var firstLoad = true // 是否是第一次加载数据


    /**
     * Holds the seven day cells of one week row, in left-to-right order matching indices 0 to 6 of
     * a weeks entry.
     */
    class WeekViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Looked up lazily so findViewById runs once per holder, not on every bind.
         */
        val calendarView = lazy { view.findViewById<DailyFastingCalendarView>(R.id.calendarView) }

        /**
         * Each cell is described by eight view ids, and the same suffix digit ties the views of
         * one day together.
         */
        val firstDayItem = FastingDayItem(
            view,
            R.id.waterView1,
            R.id.bar1,
            R.id.dayText1,
            R.id.garden1,
            R.id.todayLine1,
            R.id.clickView1,
            R.id.weightText1
        )

        val secondDayItem = FastingDayItem(
            view,
            R.id.waterView2,
            R.id.bar2,
            R.id.dayText2,
            R.id.garden2,
            R.id.todayLine2,
            R.id.clickView2,
            R.id.weightText2
        )

        val thirdDayItem = FastingDayItem(
            view,
            R.id.waterView3,
            R.id.bar3,
            R.id.dayText3,
            R.id.garden3,
            R.id.todayLine3,
            R.id.clickView3,
            R.id.weightText3
        )

        val fourthDayItem = FastingDayItem(
            view,
            R.id.waterView4,
            R.id.bar4,
            R.id.dayText4,
            R.id.garden4,
            R.id.todayLine4,
            R.id.clickView4,
            R.id.weightText4
        )

        val fifthDayItem = FastingDayItem(
            view,
            R.id.waterView5,
            R.id.bar5,
            R.id.dayText5,
            R.id.garden5,
            R.id.todayLine5,
            R.id.clickView5,
            R.id.weightText5
        )

        val sixthDayItem = FastingDayItem(
            view,
            R.id.waterView6,
            R.id.bar6,
            R.id.dayText6,
            R.id.garden6,
            R.id.todayLine6,
            R.id.clickView6,
            R.id.weightText6
        )

        val seventhDayItem = FastingDayItem(
            view,
            R.id.waterView7,
            R.id.bar7,
            R.id.dayText7,
            R.id.garden7,
            R.id.todayLine7,
            R.id.clickView7,
            R.id.weightText7
        )

        /**
         * Holds the current background load for this row. It is cancelled on rebind so that a
         * recycled holder does not receive an earlier week's data.
         */
        var loadJob: Job? = null
    }

    /**
     * Groups the views of one day cell by id and resolves each one lazily on first access, so a
     * view is found at most once per holder.
     */
    class FastingDayItem(
        val view: View,
        val waterViewId: Int,
        val barViewId: Int,
        val dayViewId: Int,
        val gardenViewId: Int,
        val todayLineViewId: Int,
        val clickViewId: Int,
        val weightArrowId: Int,
    ) {

        /**
         * The view whose background marks the highlighted day in PLAIN mode. bindDayItem clears it
         * on every bind.
         */
        val backgroundView = lazy { view.findViewById<View>(todayLineViewId) }

        val dayTextView = lazy { view.findViewById<AppCompatTextView>(dayViewId) }
        val weightTextView = lazy { view.findViewById<AppCompatTextView>(weightArrowId) }
        val waterCalendarView = lazy { view.findViewById<DailyWaterWeightCalendarView>(waterViewId) }
        val barLineView = lazy { view.findViewById<View>(barViewId) }
        val clickView = lazy { view.findViewById<View>(clickViewId) }


        val gardenView = lazy { view.findViewById<ImageView>(gardenViewId) }

        /**
         * Two items are equal only when they share the same root view and all seven ids match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FastingDayItem) return false

            if (view != other.view) return false
            if (waterViewId != other.waterViewId) return false
            if (barViewId != other.barViewId) return false
            if (dayViewId != other.dayViewId) return false
            if (gardenViewId != other.gardenViewId) return false
            if (todayLineViewId != other.todayLineViewId) return false
            if (clickViewId != other.clickViewId) return false
            if (weightArrowId != other.weightArrowId) return false

            return true
        }

        /**
         * Mixes the root view's hash with each id using the usual multiply-by-31 step, so items
         * that are equal produce the same hash.
         */
        override fun hashCode(): Int {
            var result = view.hashCode()
            result = 31 * result + waterViewId
            result = 31 * result + barViewId
            result = 31 * result + dayViewId
            result = 31 * result + gardenViewId
            result = 31 * result + todayLineViewId
            result = 31 * result + clickViewId
            result = 31 * result + weightArrowId
            return result
        }

        override fun toString(): String {
            return "FastingDayItemVo(" +
                    "view=$view" +
                    "$waterViewId$barViewId" +
                    ", dayViewId=$dayViewId" +
                    ", gardenViewId=$gardenViewId" +
                    ", todayLineViewId=$todayLineViewId" +
                    ", clickViewId=$clickViewId" +
                    ", weightArrowId=$weightArrowId" +
                    ")"
        }

        /**
         * The getters force the lazy lookup and return the resolved view.
         */
        fun getDayText(): AppCompatTextView {
            return dayTextView.value
        }

        fun getWeightText(): AppCompatTextView {
            return weightTextView.value
        }

        fun getWaterView(): DailyWaterWeightCalendarView {
            return waterCalendarView.value
        }

        fun getBarView(): View {
            return barLineView.value
        }

        fun getGardenImage(): ImageView {
            return gardenView.value
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the inflater build layout params for the row.
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_fasting_calendar_item_layout, parent, false)
        return WeekViewHolder(v)
    }

    /**
     * One row per week held in weeks.
     */
    override fun getItemCount() = weeks.size // 返回周数

    /**
     * The cast relies on onCreateViewHolder producing only WeekViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as WeekViewHolder
        val dateList = weeks[position] // 通过下标
        val context = viewHolder.itemView.context
        val day1 = viewHolder.firstDayItem
        val day2 = viewHolder.secondDayItem
        val day3 = viewHolder.thirdDayItem
        val day4 = viewHolder.fourthDayItem
        val day5 = viewHolder.fifthDayItem
        val day6 = viewHolder.sixthDayItem
        val day7 = viewHolder.seventhDayItem

        // Loaded once per bind and shared by all seven cells.
        val dayNameList = getWeekdayNames(context)
        // bindDayItem must run before the mode binders below: it hides the water and bar views,
        // and the binders show them again where needed.
        bindDayItem(context, day1, dateList[0], dayNameList)
        bindDayItem(context, day2, dateList[1], dayNameList)
        bindDayItem(context, day3, dateList[2], dayNameList)
        bindDayItem(context, day4, dateList[3], dayNameList)
        bindDayItem(context, day5, dateList[4], dayNameList)
        bindDayItem(context, day6, dateList[5], dayNameList)
        bindDayItem(context, day7, dateList[6], dayNameList)
        // Hidden by default; only the PLAIN branch shows the calendar view.
        viewHolder.calendarView.value.visibility = View.GONE

        // Both ends are moved to the start of their day, so the range starts at midnight of the
        // first day and the last day.
        val startCal = CalendarHelper.toCalendar(dateList[0], true)
        CalendarHelper.setToStartOfDay(startCal)
        val endCal = CalendarHelper.toCalendar(dateList[6], true)
        CalendarHelper.setToStartOfDay(endCal)
        // Cancelling before any branch runs stops a load started for the week this holder showed
        // before.
        viewHolder.loadJob?.cancel()
        when (displayMode) {
            TrackingSource.PLAIN -> {
                bindPlainDay(context, day1, dateList[0])
                bindPlainDay(context, day2, dateList[1])
                bindPlainDay(context, day3, dateList[2])
                bindPlainDay(context, day4, dateList[3])
                bindPlainDay(context, day5, dateList[4])
                bindPlainDay(context, day6, dateList[5])
                bindPlainDay(context, day7, dateList[6])
                viewHolder.calendarView.value.visibility = View.VISIBLE
                // Gives the calendar view the week's dates, the selected date and the plan.
                viewHolder.calendarView.value.setDates(dateList, selectedMillis, plan)
                // 前后各多取七天
                startCal.add(Calendar.DAY_OF_YEAR, -7)
                // Example: if the first day starts at day 1 and the last at day 7, the query
                // covers from the start of day −6 to the start of day 14.
                endCal.add(Calendar.DAY_OF_YEAR, 7)
                // On the first PLAIN bind, cached day data is shown right away so the row is not
                // empty while the query runs.
                if (firstLoad) {
                    // The cache list is copied before it is checked and again before it is handed
                    // on, so the view gets its own snapshot.
                    if (ArrayList(DataCache.callbackList).isNotEmpty()) {
                        // 首次加载时先展示缓存的数据
                        val cachedDayData = ArrayList(DataCache.callbackList)
                        val itemView = viewHolder.itemView
                        // Meal data is hidden only when the plan's phase flag is on and the plan's
                        // state is not IDLE.
                        val hideMeal =
                            FeatureFlags.isEnabled(FastingPlanManager.getInstance(itemView.context).phase) &&
                                    FastingPlanManager.getInstance(itemView.context).state != FastingState.IDLE
                        viewHolder.calendarView.value.setDailyData(
                            cachedDayData,
                            hideMeal
                        )
                    }
                }
                // Cleared even when the cache was empty, so the cache is tried only once.
                firstLoad = false

                // The history query runs on an IO thread. Only setDailyData switches back to the
                // main thread, because views must be touched there.
                viewHolder.loadJob = CoroutineScope(Dispatchers.IO).launch {
                    val dayData = CalendarDataBuilder.buildCalendarVos(
                        context,
                        FastingHistoryRepository.getInstance(context).historyDao
                            .findEntriesBetween(startCal.timeInMillis, endCal.timeInMillis)
                    )
                    // After a network or database load this call always passes true, unlike the
                    // cached path, which computes the flag.
                    withContext(Dispatchers.Main) {
                        viewHolder.calendarView.value.setDailyData(dayData, true)
                    }
                }

            }
            // Start mode: cells are set up for START, and the holder, week and adapter are handed
            // to WaterUpdateCoroutine running on the IO scope.
            TrackingSource.START -> {
                bindFastingStartDay(context, day1, dateList[0])
                bindFastingStartDay(context, day2, dateList[1])
                bindFastingStartDay(context, day3, dateList[2])
                bindFastingStartDay(context, day4, dateList[3])
                bindFastingStartDay(context, day5, dateList[4])
                bindFastingStartDay(context, day6, dateList[5])
                bindFastingStartDay(context, day7, dateList[6])
                viewHolder.loadJob = CoroutineScope(Dispatchers.IO).launch {
                    WaterUpdateCoroutine(viewHolder, dateList, this@FastingCalendarAdapter)(this)
                }
            }
            // Middle mode: cells are set up for MID, then WeightUpdateCoroutine is run with the
            // holder, the week and the adapter on an IO scope.
            TrackingSource.MID -> {
                bindFastingMidDay(context, day1, dateList[0])
                bindFastingMidDay(context, day2, dateList[1])
                bindFastingMidDay(context, day3, dateList[2])
                bindFastingMidDay(context, day4, dateList[3])
                bindFastingMidDay(context, day5, dateList[4])
                bindFastingMidDay(context, day6, dateList[5])
                bindFastingMidDay(context, day7, dateList[6])
                viewHolder.loadJob = CoroutineScope(Dispatchers.IO).launch {
                    WeightUpdateCoroutine(viewHolder, dateList, this@FastingCalendarAdapter)(this)
                }
            }
            // End mode asks for step records instead of launching a coroutine, so loadJob is not
            // replaced here.
            TrackingSource.END -> {
                bindFastingEndDay(context, day1, dateList[0])
                bindFastingEndDay(context, day2, dateList[1])
                bindFastingEndDay(context, day3, dateList[2])
                bindFastingEndDay(context, day4, dateList[3])
                bindFastingEndDay(context, day5, dateList[4])
                bindFastingEndDay(context, day6, dateList[5])
                bindFastingEndDay(context, day7, dateList[6])
                val calendar = CalendarHelper.toCalendar(dateList[6], true)
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                // Example: if the next day starts at T, date becomes T − 1000 ms, which is still
                // inside the week's last day.
                CalendarHelper.setToStartOfDay(calendar)
                // 本周最后一天结束前一秒

                val date = calendar.timeInMillis - 1_000
                val provider = ProviderHolder.instance
                val context = viewHolder.itemView.context
                // When no provider is available, every cell shows zero progress and no request is
                // made.
                if (!provider.isAvailable(context)) {
                    day1.getWaterView().setProgress(0f)
                    day2.getWaterView().setProgress(0f)
                    day3.getWaterView().setProgress(0f)
                    day4.getWaterView().setProgress(0f)
                    day5.getWaterView().setProgress(0f)
                    day6.getWaterView().setProgress(0f)
                    day7.getWaterView().setProgress(0f)
                } else {
                    // Asks for dateList.size records ending at date. If loader is null, no request
                    // is made and the cells keep their current progress.
                    loader?.loadStepRecords(
                        date,
                        dateList.size,
                        false,
                        WeightDataListener(this, viewHolder)
                    )

                }
            }
        }

    }

    /**
     * 当前时间戳是否是今天
     */
    fun isTodaySelected(): Boolean {
        // Both values are date codes, so equality means the same day.
        return todayMillis == selectedMillis
    }

    /**
     * Resets a cell and writes its date and weekday text. Its styling depends on where timestamp
     * falls against selectedMillis: equal, later or earlier.
     */
    fun bindDayItem(
        context: Context,
        dayItem: FastingDayItem,
        timestamp: Long,
        weekNames: ArrayList<String>,
    ) {
        // Clearing these makes a recycled cell start blank, whatever mode it was bound in before.
        dayItem.backgroundView.value.background = null
        dayItem.getWaterView().visibility = View.GONE
        dayItem.getBarView().visibility = View.GONE
        val calendar = CalendarHelper.toCalendar(timestamp, true)
        var weekStr: String
        val locale = LocaleUtils.getLocale(context)
        val sdf = SimpleDateFormat(StringDecoder.decode("", ""), locale)
        // The formatted date goes into the view found by weightArrowId, and the weekday goes into
        // the day text.
        val dayStr = sdf.format(calendar.time)
        dayItem.getWeightText().text = dayStr
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives an index
        // from 0 to 6. For example, Wednesday (4) reads weekNames[3].
        weekStr = weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]
        // On the selected cell, language group D shows the weekday name, and all other languages
        // show the "today" string. The cell is fully opaque and semi-bold only if it is also
        // todayMillis.
        if (selectedMillis == timestamp) { // 当选中的时间戳是当前时间戳的数据
            dayItem.getDayText().text = if (LocaleUtils.isLanguageGroupD(context)) {
                weekStr
            } else {
                context.getString(R.string.common_today)
            }
            dayItem.getDayText().alpha = if (todayMillis == timestamp) 1.0f else .6f
            dayItem.getWeightText().typeface = ResourcesCompat.getFont(
                dayItem.getWeightText().context,
                if (todayMillis == timestamp) R.font.inter_semi_bold else R.font.inter_regular
            )
            dayItem.getWeightText().alpha = 1f
        } else if (selectedMillis < timestamp) {
            // Days after the selected one are dimmed and use the regular font, whatever
            // todayMillis is.
            dayItem.getDayText().text = weekStr
            dayItem.getDayText().alpha = 0.26f // 设置低透明
            dayItem.getWeightText().typeface = ResourcesCompat.getFont(
                dayItem.getWeightText().context,
                R.font.inter_regular // 设置普通字体
            )
            // Days before the selected one fall through to the else branch below and keep normal
            // opacity.
            dayItem.getWeightText().alpha = 0.30f
        } else {
            dayItem.getDayText().text = weekStr
            dayItem.getDayText().alpha = if (todayMillis == timestamp) 1.0f else .6f
            dayItem.getWeightText().typeface = ResourcesCompat.getFont(
                dayItem.getWeightText().context,
                if (todayMillis == timestamp) R.font.inter_semi_bold else R.font.inter_regular
            )
            dayItem.getWeightText().alpha = 1f
        }

        val clickView = dayItem.clickView
        // Only the selected day and earlier days can be tapped. Setting null on later days removes
        // a listener left on a recycled view.
        if (timestamp <= selectedMillis) {
            clickView.value.setOnClickListener(TimeSelectListener(this, timestamp))
        } else {
            clickView.value.setOnClickListener(null)
        }
    }

    /**
     * Clamps the completed/total ratio into 0..1. For example, 3 of 8 gives 0.375, and 10 of 8
     * gives 1.25, which becomes 1.
     */
    private fun bindWaterProgress(item: FastingDayItem, countEntry: CountEntry) {
        var pro = countEntry.let { it.completed / it.total.toFloat() }
        if (pro < 0) pro = 0f
        if (pro > 1) pro = 1f
        item.getWaterView().setProgress(pro)
    }

    /**
     * 没有数据时进度为 0
     */
    fun bindWaterProgressOrEmpty(item: FastingDayItem, countEntry: CountEntry?) {
        // A null entry leaves progress at 0. Negative ratios are ignored, and ratios above 1 are
        // capped, so 5 of 4 shows as full.
        var pro = 0f
        if (countEntry != null) {
            val ratio = countEntry.completed / countEntry.total.toFloat()
            if (!(ratio < 0)) pro = ratio
            if (pro > 1) pro = 1f
        }
        item.getWaterView().setProgress(pro)
    }


    /**
     * 体重变化的箭头与文字颜色
     */
    fun bindWeightArrow(item: FastingDayItem, dayData: Int?, isDateToday: Boolean) {
        // A non-null value switches the water view into weight display and picks the plant image
        // by sign: zero hides it, positive shows stage 1, negative shows stage 6.
        if (dayData != null) {
            item.getWaterView().setWeight(true)
            if (!isDateToday) item.getWeightText().setTextColor(0xFF7F557D.toInt())
            if (dayData == 0) {
                item.getGardenImage().visibility = View.GONE
            } else if (dayData > 0) {
                item.getGardenImage().visibility = View.VISIBLE
                item.getGardenImage().setImageResource(R.drawable.food_record_carve_plant_stage1)
            } else {
                item.getGardenImage().visibility = View.VISIBLE
                item.getGardenImage().setImageResource(R.drawable.food_record_carve_plant_stage6)
            }
        } else {
            item.getGardenImage().visibility = View.GONE
            item.getWaterView().setWeight(false)
            if (!isDateToday) {
                item.getWeightText().setTextColor(
                    item.getWeightText().context.resources.getColor(R.color.caption_weight_change)
                )
            }
        }
        // Today's text is always white, which overrides either colour set above.
        if (isDateToday) {
            item.getWeightText().setTextColor(Color.WHITE)
        }
    }

    /**
     * Sets the cell up for PLAIN mode: no plant image, caption-coloured text and the plain top
     * margin.
     */
    fun bindPlainDay(context: Context, dayItem: FastingDayItem, timestamp: Long) {
        dayItem.getGardenImage().visibility = View.GONE
        dayItem.getWeightText().setTextColor(context.resources.getColor(R.color.caption_weight_change))
        val layoutParams =
            dayItem.getWeightText().layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin =
            context.resources.getDimension(R.dimen.fasting_main_day_item_water_plain_margin)
                .toInt()
        // The params are assigned back so the view requests a new layout with the changed margin.
        dayItem.getWeightText().layoutParams = layoutParams
        // Only today's cell gets the selected background; every other cell has it cleared, in case
        // it was recycled.
        if (todayMillis == timestamp) { // 表达示当前时间 就高亮显示
            dayItem.backgroundView.value.setBackgroundResource(R.drawable.fasting_calendar_item_selected_background)
        } else {
            dayItem.backgroundView.value.background = null
        }
    }

    /**
     * END-mode cell: the water view is shown. Today also gets the end-fasting bar and white text,
     * and other days hide the bar and use the caption colour.
     */
    fun bindFastingEndDay(context: Context, dayItem: FastingDayItem, timestamp: Long) {
        dayItem.getGardenImage().visibility = View.GONE
        dayItem.getWaterView().visibility = View.VISIBLE

        val layoutParams =
            dayItem.getWeightText().layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin =
            context.resources.getDimension(R.dimen.fasting_main_day_item_water_margin)
                .toInt()
        dayItem.getWeightText().layoutParams = layoutParams

        if (todayMillis == timestamp) {
            dayItem.getWaterView().setType(TrackingSource.END, true)
            dayItem.getBarView().visibility = View.VISIBLE
            dayItem.getBarView()
                .setBackgroundResource(R.drawable.fasting_calendar_item_end_fasting_background)
            dayItem.getWeightText().setTextColor(Color.WHITE)
        } else {
            dayItem.getWeightText().setTextColor(context.resources.getColor(R.color.caption_weight_change))
            dayItem.getWaterView().setType(TrackingSource.END, false)
            dayItem.getBarView().visibility = View.GONE
        }
    }

    /**
     * START-mode cell: the same layout as END, but today's bar uses the begin-fasting background.
     */
    fun bindFastingStartDay(context: Context, dayItem: FastingDayItem, timestamp: Long) {
        dayItem.getGardenImage().visibility = View.GONE
        dayItem.getWaterView().visibility = View.VISIBLE

        val layoutParams =
            dayItem.getWeightText().layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin =
            context.resources.getDimension(R.dimen.fasting_main_day_item_water_margin)
                .toInt()
        dayItem.getWeightText().layoutParams = layoutParams
        if (todayMillis == timestamp) {
            dayItem.getWaterView().setType(TrackingSource.START, true)
            dayItem.getBarView().visibility = View.VISIBLE
            dayItem.getBarView()
                .setBackgroundResource(R.drawable.fasting_calendar_item_begin_fasting_background)
            dayItem.getWeightText().setTextColor(Color.WHITE)
        } else {
            dayItem.getWeightText().setTextColor(context.resources.getColor(R.color.caption_weight_change))
            dayItem.getWaterView().setType(TrackingSource.START, false)
            dayItem.getBarView().visibility = View.GONE
        }
    }

    /**
     * MID-mode cell: uses the tracking margin and shows the tracking bar only on today. This
     * binder does not change the plant image or the text colour.
     */
    fun bindFastingMidDay(context: Context, dayItem: FastingDayItem, timestamp: Long) {
        val layoutParams =
            dayItem.getWeightText().layoutParams as ConstraintLayout.LayoutParams
        dayItem.getWaterView().visibility = View.VISIBLE
        layoutParams.topMargin =
            context.resources.getDimension(R.dimen.fasting_main_day_item_water_tracking_margin)
                .toInt()
        dayItem.getWeightText().layoutParams = layoutParams
        if (todayMillis == timestamp) {
            dayItem.getWaterView().setType(TrackingSource.MID, true)
            dayItem.getBarView().visibility = View.VISIBLE
            dayItem.getBarView()
                .setBackgroundResource(R.drawable.fasting_calendar_item_tracking_background)
        } else {
            dayItem.getWaterView().setType(TrackingSource.MID, false)
            dayItem.getBarView().visibility = View.GONE
        }
    }

    /**
     * Bound to one cell's timestamp by bindDayItem for the selected day and earlier days.
     */
    private class TimeSelectListener(
        val adapter: FastingCalendarAdapter,
        val timestamp: Long,
    ) : View.OnClickListener {
        /**
         * Reports the tapped timestamp, stores it in todayMillis, then rebinds every row so all
         * cells are styled again.
         */
        override fun onClick(view: View) {
            adapter.listener?.updateTimestamp(timestamp)
            adapter.todayMillis = timestamp
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Step-record callback for END mode that writes progress into the cells of the holder it was
     * created with.
     */
    private class WeightDataListener(
        val adapter: FastingCalendarAdapter,
        val viewHolder: WeekViewHolder
    ) :
        StepRecordListener {

        /**
         * Record i goes to day cell i. getOrNull means a shorter list leaves the missing days at
         * zero progress, and any entries after the seventh are ignored.
         */
        override fun onDataLoaded(records: List<CountEntry?>) {
            // 按天顺序更新一周的进度
            adapter.bindWaterProgressOrEmpty(viewHolder.firstDayItem, records.getOrNull(0))
            adapter.bindWaterProgressOrEmpty(viewHolder.secondDayItem, records.getOrNull(1))
            adapter.bindWaterProgressOrEmpty(viewHolder.thirdDayItem, records.getOrNull(2))
            adapter.bindWaterProgressOrEmpty(viewHolder.fourthDayItem, records.getOrNull(3))
            adapter.bindWaterProgressOrEmpty(viewHolder.fifthDayItem, records.getOrNull(4))
            adapter.bindWaterProgressOrEmpty(viewHolder.sixthDayItem, records.getOrNull(5))
            adapter.bindWaterProgressOrEmpty(viewHolder.seventhDayItem, records.getOrNull(6))
        }
    }
}
