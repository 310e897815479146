/*
 * Shows the user's weight history on one screen: the latest weight and its unit, the change since
 * the previous record, the goal weight, a chart, and a paged history list. onViewBound reads the
 * intent extras, sets up the layout for the page type and wires clicks that open a date picker. A
 * picked date, a chart selection, a bus event or a saved entry all go to refreshWeight, which
 * throttles calls and queries the repository. updateWeightData then fills the summary, chart and
 * goal, and passes the date-filtered records to updateHistoryList, which builds timeline rows on
 * an IO coroutine and posts a page-limited slice to the adapter on the main thread. The shared
 * state is selectedDate (a yyyyMMdd code, or -1), requestedDate (used once in onStart),
 * lastRefreshTime (for throttling) and loadedPage (for paging).
 */
package valtaria.weightloss.fastingtracker.yazio.page.mine

import app.ui.adapter.LogAdapter
import app.insight.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseCardBinding
import app.datacache.DataCache
import app.text.StringDecoder
import com.jeremyliao.liveeventbus.LiveEventBus
import app.prefs.AppSettings
import app.prefs.WeightRepository
import dialog.WeightDatePickerDialog
import app.picker.WeightInputDialog
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.view.weight_chart.WeightLineChart
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.DebugLog
import java.io.Serializable
import app.datacache.DataCache as WeightDefaults
import app.model.WeightUnit
import app.data.TimeLineVo
import app.data.WeightRecord2 as WeightRecord
import app.util2.DateUtils
import app.ralvelor.UnitFormatter
import app.util2.formatFloatTrimmed
import utils.formatValue
import app.util2.formatWeightDifference
import app.util2.setDebouncedClickListener as setClickListener
import app.picker.ActionLambda
import app.callbacks4.ClickActionHandler
import app.data.FastingHistory
import app.guide.CallbackFunction
import app.ui.ActionClickListener
import app.ui.ViewProvider
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel as ParentViewModel

class RalveLorActivity :
    BindingActivity<
        ParentViewModel,
        BaseCardBinding,
    >(), LogAdapter.ItemClickListener {
    /**
     * Wall-clock millis of the last refreshWeight call that was accepted; any call within 100 ms
     * of it is dropped.
     */
    var lastRefreshTime = 0L
    /**
     * Number of extra history pages the user asked for. updateHistoryList shows loadedPage * 10 +
     * 1 rows, so 0 shows 1 row, 1 shows 11 and 2 shows 21.
     */
    var loadedPage = 0
    /**
     * Stays null until the default branch of onViewBound stores whether pageType is 1. A stored
     * false makes the next pass of that branch call refreshWeight(null).
     */
    var previousSelected: Boolean? = null
    var fromReminder = false
    /**
     * Millis built from selectedDate in onViewBound. onStart reads it once and then clears it, so
     * later starts fall back to the chart's selected date.
     */
    var requestedDate: Long? = null
    /**
     * While pendingRefreshes is above zero, updateWeightData uses pendingDate instead of its own
     * targetDate argument and lowers the counter by one on each call.
     */
    var pendingDate: Long? = null
    var pendingRefreshes = 0

    val closeButton: View by lazy { findViewById(R.id.iv_close) }
    val latestWeightView: AppCompatTextView by lazy { findViewById(R.id.tv_latest_weight) }
    val latestUnitView: AppCompatTextView by lazy { findViewById(R.id.tv_latest_unit) }
    val summaryUnitView: AppCompatTextView by lazy { findViewById(R.id.tv_summary_unit) }
    val diffContainer: View by lazy { findViewById(R.id.ll_weight_diff) }
    val trendArrow: AppCompatImageView by lazy { findViewById(R.id.iv_weight_trend) }
    val trendText: AppCompatTextView by lazy { findViewById(R.id.tv_weight_trend) }
    val dateView: View by lazy { findViewById(R.id.tv_date) }
    val targetWeightView: AppCompatTextView by lazy { findViewById(R.id.tv_target_weight) }
    val goalView: View by lazy { findViewById(R.id.ll_goal) }
    val emptyText: TextView by lazy { findViewById(R.id.tv_empty) }
    val emptyContainer: View by lazy { findViewById(R.id.ll_empty) }
    val weightChart: WeightLineChart by lazy { findViewById(R.id.weight_chart) }
    val trendIcon: ImageView by lazy { findViewById(R.id.iv_trend) }
    val weightDefaults = WeightDefaults
    /**
     * Built on first access and tied to weightChart, so it must not be touched before the layout
     * is inflated; its selection callback is set in onViewBound.
     */
    val chartHelper: WeightChartHelper by lazy { WeightChartHelper(applicationContext, UnitFormatter(), weightChart) }
    val chartGroup: View by lazy { findViewById(R.id.chart_group) }
    val loadingView: View by lazy { findViewById(R.id.loading_view) }
    val secondaryLabel: View by lazy { findViewById(R.id.tv_secondary) }
    val primaryLabel: View by lazy { findViewById(R.id.tv_primary) }
    val loadMoreButton: View by lazy { findViewById(R.id.tv_load_more) }
    val editButton: View by lazy { findViewById(R.id.iv_edit) }
    val recyclerView: RecyclerView by lazy { findViewById(R.id.recycler_view) }
    val noDataGroup: View by lazy { findViewById(R.id.no_data_group) }
    val emptyState: View by lazy { findViewById(R.id.empty_state) }
    val moreDivider: View by lazy { findViewById(R.id.more_divider) }
    val noRecordView: View by lazy { findViewById(R.id.no_record_view) }
    val summaryCard1: View by lazy { findViewById(R.id.summary_card_1) }
    val summaryCard2: View by lazy { findViewById(R.id.summary_card_2) }
    val summaryCard3: View by lazy { findViewById(R.id.summary_card_3) }
    val summaryCard4: View by lazy { findViewById(R.id.summary_card_4) }
    val summaryCard5: View by lazy { findViewById(R.id.summary_card_5) }
    val summaryCard6: View by lazy { findViewById(R.id.summary_card_6) }
    val trendLabel: TextView by lazy { findViewById(R.id.tv_trend_label) }
    /**
     * Used only to post the delayed automatic date picker. It is set to null right after that
     * post, so the picker opens at most once per activity, and onDestroy clears anything still
     * pending.
     */
    var handler: Handler? = Handler(Looper.getMainLooper())
    val historyAdapter by lazy { LogAdapter(this, this) }
    val settingsButton = lazy(ViewProvider(this, 7))
    /**
     * A yyyyMMdd date code from the intent, or -1 when the extra is absent. It limits which
     * records feed the summary, and it is returned to the caller in onBackPressed.
     */
    var selectedDate = -1L
    /**
     * An int extra that defaults to 0. Values 3 and 4 get their own layout branches in onViewBound
     * and every other value takes the default branch; values 1 and 4 also allow the input to open
     * automatically.
     */
    val pageType: Int by lazy { intent.getIntExtra(StringDecoder.decode("", ""), 0) }
    val titleView: AppCompatTextView by lazy { findViewById(R.id.tv_title) }

    override fun getLayoutId(): Int = 2131558441

    override fun getViewModelClass(): Class<ParentViewModel> = ParentViewModel::class.java

    /**
     * Runs once the binding exists. It reads the extras, sets up the title and labels for the page
     * type, wires every click target, and turns selectedDate into requestedDate for onStart.
     */
    override fun onViewBound() {
        selectedDate = intent.getLongExtra(StringDecoder.decode("", ""), -1L)
        fromReminder = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        // This icon finishes without setting a result, unlike closeButton, which goes through
        // onBackPressed and returns selectedDate.
        binding?.icon?.setOnClickListener { view: View? ->
            finish()
        }

        // Type 3 hides both labels and sets up no history list. Type 4 shows the primary label and
        // opens its picker with ignoreSaved, so selectedDate wins over the chart. Every other type
        // shows the secondary label and opens the picker with the chart's date.
        when (pageType) {
            3 -> {
                secondaryLabel.visibility = View.INVISIBLE
                primaryLabel.visibility = View.GONE
                titleView.text = getString(2131886289)
            }

            4 -> {
                primaryLabel.visibility = View.VISIBLE
                titleView.text = getString(2131887870)
                secondaryLabel.setOnClickListener {
                    showDatePicker(useLatest = true, ignoreSaved = true)
                }
                setupHistoryList()
            }

            else -> {
                titleView.text = getString(2131886289)
                secondaryLabel.visibility = View.VISIBLE
                val isDaily = pageType == 1
                val previous = previousSelected
                if (previous != null && !previous) {
                    refreshWeight(null)
                }
                previousSelected = isDaily
                secondaryLabel.setOnClickListener {
                    showDatePicker(useLatest = true)
                }
                setupHistoryList()
            }
        }

        closeButton.setOnClickListener {
            onBackPressed()
        }
        (settingsButton.value as View).setOnClickListener(ActionClickListener(this, 3))
        dateView.setClickListener(ClickActionHandler(this, 7))
        // Reads the current target weight at click time, not at bind time, so the value passed on
        // reflects the latest saved goal.
        goalView.setClickListener { ActionLambda(this, 4).invoke(AppSettings.getInstance(this).getTargetWeight()) }

        chartGroup.setClickListener {
            showDatePicker(useLatest = true)
        }

        findViewById<View>(2131364808).setClickListener {
            showDatePicker(useLatest = true)
        }
        findViewById<View>(2131363443).setClickListener {
            showDatePicker(useLatest = true, ignoreSaved = true)
        }
        findViewById<View>(2131365407).setClickListener {
            onBackPressed()
        }
        loadingView.setClickListener {
            refreshWeight(null)
        }

        // Tapping a point on the chart reloads the screen centred on that point's date.
        chartHelper.selectionCallback = { refreshWeight(chartHelper.getSelectedDate(true)) }
        if (selectedDate >= 0L) {
            val calendar = Calendar.getInstance()
            // The date is encoded as yyyyMMdd
            val day = (selectedDate % 100).toInt()
            val month = (selectedDate / 100 % 100).toInt() - 1 // Calendar months are 0-based
            val year = (selectedDate / 10000 % 10000).toInt()
            // The Calendar is not cleared first, so the current time of day is kept.
            // showDatePicker clears its Calendar and gets midnight in a fixed zone instead.
            calendar.set(year, month, day)
            requestedDate = calendar.timeInMillis
        }
        Analytics.logEvent(StringDecoder.decode("", ""))
    }

    /**
     * Resolves the date to preselect, then opens the picker. An explicit date code comes first. If
     * there is none, or forceDefault is set, the chart's selected date is used. If that is not
     * positive, or ignoreSaved is set, selectedDate is used, and failing that, today. The picked
     * time is passed on to refreshWeight.
     */
    fun showDatePicker(
        useLatest: Boolean = false,
        ignoreSaved: Boolean = false,
        date: Long = -1L,
        forceDefault: Boolean = false,
    ) {
        var time = -1L
        if (date >= 0L) {
            val day = (date % 100).toInt()
            val month = (date / 100 % 100).toInt() - 1
            val year = (date / 10000 % 10000).toInt()
            val calendar = Calendar.getInstance()
            // Clearing resets the time fields to zero before the zone and date are set, so the
            // result is midnight of that day in the decoded zone.
            calendar.clear()
            calendar.timeZone = TimeZone.getTimeZone(StringDecoder.decode("", ""))
            calendar.set(year, month, day)
            time = calendar.timeInMillis
        }
        if (time < 0L || forceDefault) {
            time = chartHelper.getSelectedDate(useLatest)
            if (time <= 0L || ignoreSaved) {
                val current = selectedDate
                if (current > 0L) {
                    val calendar = Calendar.getInstance()
                    val day = (current % 100).toInt()
                    val month = (current / 100 % 100).toInt() - 1
                    calendar.set((current / 10000 % 10000).toInt(), month, day)
                    time = calendar.timeInMillis
                } else {
                    // Turns today into a date code and back into a Calendar through DateUtils,
                    // then uses its millis as the preselected time.
                    time = DateUtils.calendarOf(DateUtils.toDateCode(Calendar.getInstance())).timeInMillis
                }
            }
        }
        val dialog = WeightDatePickerDialog()
        dialog.listener = { pickedTime -> refreshWeight(pickedTime) }
        dialog.selectedTime = time
        dialog.showDialog(supportFragmentManager)
    }

    override fun onStart() {
        super.onStart()

        // requestedDate, when present, takes priority over the chart selection; it is set only
        // when the intent carried a date.
        val targetDate = requestedDate ?: chartHelper.getSelectedDate(true)
        DebugLog.log("", "", StringDecoder.decode("", ""), "msg", "tag")
        logDebug(StringDecoder.decode("", ""))

        val records = DataCache.getWeightList()
        // When a date was requested, the cached DataCache list is drawn at once, before the
        // repository query below returns.
        if (requestedDate != null) {
            logDebug(StringDecoder.decode("", ""))
            updateWeightData(records, targetDate)
        }

        // This query is still subject to the 100 ms throttle, so it can be dropped if another
        // refresh has just run.
        refreshWeight(targetDate)
        requestedDate = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logDebug(StringDecoder.decode("", ""))
        super.onCreate(savedInstanceState)

        // Both observers are bound to this activity's lifecycle. The first reloads with no date;
        // the second reloads and keeps the date currently selected on the chart.
        LiveEventBus.get<Any>(StringDecoder.decode("", "")).observe(this) {
            refreshWeight(null)
        }

        LiveEventBus.get<Any>(StringDecoder.decode("", "")).observe(this) {
            refreshWeight(chartHelper.getSelectedDate(true))
        }

        try {
            val source =
                intent.getSerializableExtra(
                    StringDecoder.decode("", ""),
                ) as Serializable
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the delayed picker post so it cannot fire after destroy. If handler was already
        // set to null after posting, nothing is removed here.
        handler?.removeCallbacksAndMessages(null)
        // absent in this version (the chart keeps no point list): weightChart.points.clear()
        // absent in this version (the helper holds nothing static): WeightChartHelper.release()
    }

    fun logDebug(str: String) {
        // Appends the current millis so the log lines can be timed against one another.
        DebugLog.log("", "", str + "" + System.currentTimeMillis(), "msg", "tag")
    }

    /**
     * Returns selectedDate as RESULT_OK, so a caller that used start() from an Activity gets the
     * date code back, or -1 when none was given.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra(StringDecoder.decode("", ""), selectedDate)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Wires paging and the edit button and attaches the adapter. "Load more" passes null, so the
     * next list is reloaded from the repository rather than taken from the filtered list.
     */
    fun setupHistoryList() {
        loadMoreButton.setOnClickListener {
            loadedPage++
            updateHistoryList(null)
        }
        editButton.setClickListener {
            showDatePicker(useLatest = true, forceDefault = true)
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = historyAdapter
    }

    /**
     * Sorts by timestamp in descending order so the newest rows come first. A null entry throws
     * because of the !! operators.
     */
    internal class NewestFirstComparator : Comparator<TimeLineVo?> {
        override fun compare(
            o1: TimeLineVo?,
            o2: TimeLineVo?,
        ): Int = compareValues(o2!!.timestamp, o1!!.timestamp)
    }

    /**
     * Fills the whole summary from one list of records that is treated as oldest first, so the
     * last element is the newest. The top difference uses the full list, while the latest weight,
     * the summary card difference and the history use only the records before selectedDate.
     */
    fun updateWeightData(
        weightList: ArrayList<WeightRecord>,
        targetDate: Long?,
    ) {
        logDebug(StringDecoder.decode("", ""))

        val date: Long?
        if (pendingRefreshes > 0) {
            pendingRefreshes--
            date = pendingDate
        } else {
            date = targetDate
        }

        emptyState.visibility = if (weightList.isEmpty()) View.VISIBLE else View.GONE

        // The chart data is set only inside the settings-load callback, so it is drawn after the
        // user weight data has been loaded.
        AppSettings.getInstance(this).loadUserWeightData(true, false) {
            chartHelper.setData(weightList, date)
        }

        // Change between the last two records
        if (weightList.size >= 2) {
            // The two weights are compared as formatted strings in the display unit, so a change
            // that disappears after rounding shows no difference. For LB the kilogram value is
            // multiplied by 2.2046, so 70 kg becomes 154.322 before formatting.
            val unitType = AppSettings.getInstance(this).weightUnit
            val latestWeight = weightList[weightList.size - 1].weightValue
            val previousWeight = weightList[weightList.size - 2].weightValue

            // 将体重值转换为正确的单位
            val latestWeightStr =
                when (unitType) {
                    WeightUnit.KG -> latestWeight.formatFloatTrimmed()
                    WeightUnit.LB -> (latestWeight * 2.2046f).formatFloatTrimmed()
                }
            val previousWeightStr =
                when (unitType) {
                    WeightUnit.KG -> previousWeight.formatFloatTrimmed()
                    WeightUnit.LB -> (previousWeight * 2.2046f).formatFloatTrimmed()
                }

            // 只有当两次体重值不同时才显示变化
            if (!TextUtils.equals(latestWeightStr, previousWeightStr)) {
                diffContainer.visibility = View.VISIBLE
                val diff = formatWeightDifference(unitType, latestWeight, previousWeight)
                val isNegative = latestWeight - previousWeight < 0f
                // The selected state on the arrow and the text marks a loss; the layout decides
                // how that looks.
                trendArrow.isSelected = isNegative
                trendText.isSelected = isNegative

                trendText.text =
                    when (unitType) {
                        WeightUnit.KG -> getString(2131887941, diff.formatValue(isNegative, false))
                        WeightUnit.LB -> getString(2131887943, diff.formatValue(isNegative, false))
                    }
            } else {
                diffContainer.visibility = View.GONE
            }
        } else {
            diffContainer.visibility = View.GONE
        }

        // 1. 根据选中日期过滤数据，只保留这一天之前的数据
        val filteredList = ArrayList<WeightRecord>()
        // The cutoff is the start of selectedDate's day in the decoded zone. Records from that day
        // or later are left out; without a selectedDate every record is kept.
        if (selectedDate >= 0L) {
            val currentDateCalendar = DateUtils.dateCodeToCalendar(selectedDate, true)
            currentDateCalendar.timeZone = TimeZone.getTimeZone(StringDecoder.decode("", ""))
            DateUtils.setStartOfDay(currentDateCalendar)
            val currentDateStart = currentDateCalendar.timeInMillis

            for (record in weightList) {
                if (record.getRecordTime(true) < currentDateStart) {
                    filteredList.add(record)
                }
            }
        } else {
            filteredList.addAll(weightList)
        }

        // 2. 获取最后一行体重数据
        val lastWeight: Float? =
            if (filteredList.size > 0) {
                filteredList[filteredList.size - 1].weightValue
            } else {
                null
            }

        val savedTarget = AppSettings.getInstance(applicationContext).getTargetWeight()
        // When no target is saved (0) but records exist, the first record's weight becomes the
        // goal. With no records it stays 0 and the placeholder text is shown.
        val targetWeight = if (savedTarget == 0f && weightList.size > 0) weightList[0].weightValue else savedTarget

        targetWeightView.text =
            if (targetWeight == 0f) {
                when (AppSettings.getInstance(this).weightUnit) {
                    WeightUnit.KG ->
                        "${getString(2131887629)}: ${getString(2131887941, StringDecoder.decode("", ""))}"

                    WeightUnit.LB ->
                        "${getString(2131887629)}: ${getString(2131887943, StringDecoder.decode("", ""))}"
                }
            } else {
                when (AppSettings.getInstance(this).weightUnit) {
                    WeightUnit.KG ->
                        "${getString(2131887629)}: ${getString(2131887941, targetWeight.formatFloatTrimmed())}"

                    WeightUnit.LB ->
                        "${getString(2131887629)}: ${getString(2131887943, (targetWeight * 2.2046f).formatFloatTrimmed())}"
                }
            }

        AppSettings.getInstance(this).loadUserWeightData(true, false) {
            // Like the chart data, the goal line is set after settings load, using the full list,
            // the goal and the latest weight before the cutoff.
            chartHelper.setGoal(weightList, targetWeight, lastWeight)
        }

        // Open the input automatically once when there is no record yet
        if ((pageType == 1 || pageType == 4) &&
            intent.getBooleanExtra(StringDecoder.decode("", ""), false) &&
            weightList.size == 0
        ) {
            handler?.postDelayed({ showDatePicker(useLatest = true) }, 500L)
            handler = null
        }

        when (AppSettings.getInstance(this).weightUnit) {
            WeightUnit.KG -> {
                latestUnitView.text = getString(2131887027)
                summaryUnitView.text = getString(2131887027)
            }

            WeightUnit.LB -> {
                latestUnitView.text = getString(2131887801)
                summaryUnitView.text = getString(2131887801)
            }
        }

        // A null lastWeight means no record falls before the cutoff, so a placeholder weight and
        // the empty message are shown instead of a number.
        if (lastWeight == null) {
            latestWeightView.text = StringDecoder.decode("", "")
            emptyContainer.visibility = View.VISIBLE
            emptyText.text = getText(2131887071)
        } else {
            when (AppSettings.getInstance(this).weightUnit) {
                WeightUnit.KG -> latestWeightView.text = lastWeight.formatFloatTrimmed()
                WeightUnit.LB -> latestWeightView.text = (lastWeight * 2.2046f).formatFloatTrimmed()
            }
            emptyContainer.visibility = View.GONE
            emptyText.text = getText(2131887809)
        }

        // 3. lastWeight 为 null 则不显示汇总
        if (lastWeight == null) {
            noRecordView.visibility = View.VISIBLE
            setSummaryVisible(false)
        } else {
            noRecordView.visibility = View.GONE
            // setSummaryVisible(true) also shows card 4, and the branches below hide it again when
            // there is no difference to display.
            setSummaryVisible(true)

            // Unlike the top difference, this one compares the last two records before the cutoff,
            // so it can differ from the one at the top of the screen.
            if (filteredList.size >= 2) {
                val unitType = AppSettings.getInstance(this).weightUnit
                val latestWeight = filteredList[filteredList.size - 1].weightValue
                val previousWeight = filteredList[filteredList.size - 2].weightValue

                // 将体重值转换为正确的单位
                val latestWeightStr =
                    when (unitType) {
                        WeightUnit.KG -> latestWeight.formatFloatTrimmed()
                        WeightUnit.LB -> (latestWeight * 2.2046f).formatFloatTrimmed()
                    }
                val previousWeightStr =
                    when (unitType) {
                        WeightUnit.KG -> previousWeight.formatFloatTrimmed()
                        WeightUnit.LB -> (2.2046f * previousWeight).formatFloatTrimmed()
                    }

                // 只有当两次体重值不同时才显示变化
                if (!TextUtils.equals(latestWeightStr, previousWeightStr)) {
                    val isNegative = latestWeight - previousWeight < 0f
                    trendIcon.isSelected = isNegative
                    trendLabel.isSelected = isNegative

                    trendLabel.text =
                        when (unitType) {
                            WeightUnit.KG ->
                                getString(
                                    2131887941,
                                    formatWeightDifference(unitType, latestWeight, previousWeight).formatValue(isNegative, false),
                                )

                            WeightUnit.LB ->
                                getString(
                                    2131887943,
                                    formatWeightDifference(unitType, latestWeight, previousWeight).formatValue(isNegative, false),
                                )
                        }
                } else {
                    summaryCard4.visibility = View.GONE
                }
            } else {
                summaryCard4.visibility = View.GONE
            }
        }
        // This depends on the full list, not the filtered one, so the group stays hidden whenever
        // any record exists.
        noDataGroup.visibility = if (weightList.size > 0) View.GONE else View.VISIBLE

        logDebug(StringDecoder.decode("", ""))
        updateHistoryList(filteredList)
    }

    /**
     * Toggles all six summary cards and the chart together, so card 4 can be hidden again only
     * after this call.
     */
    fun setSummaryVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        summaryCard1.visibility = visibility
        summaryCard2.visibility = visibility
        summaryCard3.visibility = visibility
        summaryCard4.visibility = visibility
        summaryCard5.visibility = visibility
        summaryCard6.visibility = visibility
        chartGroup.visibility = visibility
    }

    /**
     * Builds the history rows on Dispatchers.IO. A null argument loads all records from the
     * repository. Each row carries a signed difference from the record before it in list order,
     * and the first row's difference is empty. The rows are sorted newest first, and the visible
     * slice is posted on the main thread.
     */
    fun updateHistoryList(weightList: ArrayList<WeightRecord>?) {
        logDebug(StringDecoder.decode("", ""))
        CoroutineScope(Dispatchers.IO).launch {
            // Without a given list the records are loaded from the repository
            val records: ArrayList<WeightRecord> =
                weightList ?: WeightRepository.getInstance(this@RalveLorActivity).loadRecords()
            logDebug(StringDecoder.decode("", ""))

            // 生成历史记录 (TimeLineVo)
            val historyItems = ArrayList<TimeLineVo>()
            val unitType = AppSettings.getInstance(this@RalveLorActivity).weightUnit
            var lastRecord: WeightRecord? = null
            for (i in 0 until records.size) {
                val item = records[i]
                var diffStr: String
                if (lastRecord != null) {
                    val current = item.weightValue
                    val previous = lastRecord.weightValue
                    val diff = current - previous
                    diffStr =
                        if (diff > 0f) {
                            "+" + formatWeightDifference(unitType, current, previous)
                        } else if (diff < 0f) {
                            "-" + formatWeightDifference(unitType, current, previous)
                        } else {
                            ""
                        }
                    // A difference whose text, after one decoded substring is removed, equals
                    // either of two decoded values is shown as empty.
                    if (diffStr.replace(StringDecoder.decode("", ""), "") == StringDecoder.decode("", "") ||
                        diffStr.replace(StringDecoder.decode("", ""), "") == StringDecoder.decode("", "")
                    ) {
                        diffStr = ""
                    }
                } else {
                    diffStr = ""
                }

                // The row timestamp is the start of the record's day, so records on the same day
                // share one sort key.
                val dayStart = DateUtils.toDayStart(item.getRecordTime(true))
                historyItems.add(TimeLineVo(6, dayStart, diffStr, item))

                lastRecord = item
            }

            // 排序
            if (historyItems.size > 1) {
                // sortWith is stable, so rows that share a day keep their input order after
                // sorting.
                historyItems.sortWith(NewestFirstComparator())
            }

            withContext(Dispatchers.Main) {
                // Only the loaded pages are shown, the rest is behind "load more"
                val maxItems = loadedPage * 10 + 1
                var limitedData: List<TimeLineVo> = historyItems
                if (maxItems >= historyItems.size) {
                    loadMoreButton.visibility = View.GONE
                    moreDivider.visibility = View.GONE
                } else {
                    loadMoreButton.visibility = View.VISIBLE
                    moreDivider.visibility = View.VISIBLE
                    limitedData = historyItems.filterIndexed { index, _ -> index < maxItems }
                }

                logDebug(StringDecoder.decode("", ""))
                // 更新历史列表 Adapter
                historyAdapter.items = limitedData
                historyAdapter.unit = unitType
                historyAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The single entry point for reloading. Calls within 100 ms of the last accepted one are
     * dropped, along with their date, so of two calls 50 ms apart only the first runs. Otherwise
     * it queries the repository and hands the records and targetDate to updateWeightData.
     */
    fun refreshWeight(targetDate: Long?) {
        DebugLog.log("", "", StringDecoder.decode("", ""), "msg", "tag")
        logDebug(StringDecoder.decode("", ""))

        // Ignore refreshes that come within 100 ms of the previous one
        if (System.currentTimeMillis() - lastRefreshTime < 100L) {
            return
        }
        lastRefreshTime = System.currentTimeMillis()
        logDebug(StringDecoder.decode("", ""))

        WeightRepository.getInstance(this).queryRecords { records ->
            updateWeightData(records, targetDate)
        }
    }

    /** A weight row of the history opens the weight entry on its day. */
    override fun onWeightClicked(weightRecord: WeightRecord) {
        CallbackFunction(this, 1).invoke(weightRecord)
    }

    /**
     * Fasting rows need no action on this screen.
     */
    override fun onDurationClicked(fastingHistory: FastingHistory) {}

    /**
     * Connects the weight input dialog to this screen. A unit change reloads on a main-thread
     * coroutine. A saved entry turns its millis into a date code, saves it through the repository
     * and reloads once the save completes. Both reloads are subject to the 100 ms throttle.
     */
    class WeightChangeListener(
        private val ralveLorActivity: RalveLorActivity,
    ) : WeightInputDialog.EntryListener {
        override fun onUnitChanged(unit: WeightUnit) {
            MainScope().launch {
                ralveLorActivity.refreshWeight(null)
            }
        }

        override fun onEntrySaved(
            unit: WeightUnit,
            recordDate: Long,
            weightValue: Float,
        ) {
            // The repository takes a date code rather than millis, so recordDate goes through a
            // Calendar first.
            val dateCode = DateUtils.toDateCode(DateUtils.createCalendar(recordDate, true))
            WeightRepository.getInstance(ralveLorActivity).saveWeight(
                ralveLorActivity,
                dateCode,
                weightValue,
                unit,
                true,
            ) {
                ralveLorActivity.refreshWeight(null)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Always opens page type 4 with the given date code and reminder flag, and adds the
         * auto-open flag only when autoOpenInput is true. An Activity context starts it for a
         * result so it can read back the returned date; any other context starts it without one.
         */
        fun start(
            context: Context,
            autoOpenInput: Boolean,
            targetDate: Long,
            fromReminder: Boolean = false,
        ) {
            val intent = Intent(context, RalveLorActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), 4)
            intent.putExtra(StringDecoder.decode("", ""), targetDate)
            intent.putExtra(StringDecoder.decode("", ""), fromReminder)
            if (autoOpenInput) {
                intent.putExtra(StringDecoder.decode("", ""), true)
            }

            // Request code 201 marks a launch from a reminder and 200 any other launch, so the
            // caller can tell the two results apart.
            val requestCode = if (fromReminder) 201 else 200

            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }
    }
}
