/*
 * Keeps a WeightLineChart in step with weight records. setData compares the incoming unit, factor,
 * date type and records with the previous call. When they match, it reuses pendingData and only
 * reselects a point. Otherwise it stores the new inputs and passes them to
 * BodyDataChartData.launchChartData with a WeightChartBinder. updateChart positions the chart on
 * the point chosen by findEntryIndex, rebuilds the week entries and installs a selection listener.
 * findEntryIndex sets the shared autoSelect flag and the listener clears it; getSelectedTimestamp
 * consults the marker only when the flag is off or the call is forced.
 */
package valtaria.weightloss.fastingtracker.yazio.page.mine

import app.util2.DateFormatter
import app.text.StringDecoder

import app.model.ThemeType
import app.model.WeightUnit

import com.github.mikephil.charting.components.YAxis

import com.github.mikephil.charting.data.Entry

import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import android.content.Context

import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.view.weight_chart.WeightLineChart

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.ArrayList

import app.chart2.ChartMarkerView
import app.chart2.LimitLineRenderer
import app.chart2.PositionDecimator
import app.chart2.WeightChartDateType

import app.ralvelor.BodyDataChartVo
import app.ralvelor.UnitFormatter
import app.ralvelor.WeightChartBinder

import app.util2.DateUtils
import app.ui.listeners2.ExploreActionHandler
import com.github.mikephil.charting.jobs.MoveViewJob
import com.github.mikephil.charting.jobs.ZoomJob
import com.github.mikephil.charting.utils.ObjectPool

/**
 * Configures the weight line chart and keeps its viewport and selected point in sync with the loaded data.
 */
class WeightChartHelper(
    val context: Context,
    val dataSet: UnitFormatter,
    val chart: WeightLineChart
) {
    val primaryColor = context.resources.getColor(R.color.theme_color)
    val secondaryColor = context.resources.getColor(R.color.transparent_40_color)
    val textSize = 13f
    val typeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.hf_canto_regular_gray)
    val highlightColor = context.resources.getColor(R.color.transparent_5_color)

    val entries = ArrayList<Entry>()
    var userUnit: WeightUnit = WeightUnit.KG
    var dateType = WeightChartDateType.WEEK
    var bodyModels: ArrayList<BodyDataChartVo>? = null
    var sizeFactor = 0f
    var autoSelect = true

    @JvmField
    val xAxisRenderer =
        LimitLineRenderer(chart.viewPortHandler, chart.xAxis, chart.a(YAxis.AxisDependency.LEFT), typeface)
    val timestamps = ArrayList<Long?>()
    /**
     * Also exposed as onValueChanged for reading and as selectionCallback for reading and writing.
     */
    var valueCallback: ((Float) -> Unit)? = null
    val positionDecimator = PositionDecimator(ExploreActionHandler(this, 3))
    var pendingData: BodyDataChartData? = null
    var selectedMillis: Long? = null
    var goalWeight = 0f
    /**
     * These getters alias the fields above. xAxisTextColor and yAxisTextColor both return
     * secondaryColor, and xAxisColor returns highlightColor.
     */
    val unitFormatter get() = dataSet
    val weightUnit get() = userUnit
    val axisTextSize get() = textSize
    val axisTypeface get() = typeface
    val xAxisColor get() = highlightColor
    val xAxisTextColor get() = secondaryColor
    val yAxisTextColor get() = secondaryColor
    val dateLabelHelper get() = positionDecimator
    val onValueChanged get() = valueCallback
    var selectionCallback: ((Float) -> Unit)?
        get() = valueCallback
        set(value) { valueCallback = value }

    init {
        chart.setExtraBottomOffset(5f)
    }

    fun setData(
        appColor: ThemeType, unit: WeightUnit, factor: Float, dateType: WeightChartDateType,
        models: ArrayList<BodyDataChartVo>, activeDate: Long?
    ) {
        var newActiveDate: Long? = activeDate
        // The fast path needs the same unit value, factor and date type value, plus a non-empty
        // previous list whose size and every time/value pair match the new models. A null
        // bodyModels makes the ?. check yield null, which is not false, so the full path runs.
        if (userUnit.value == unit.value && sizeFactor == factor && this.dateType.value == dateType.value && bodyModels?.isNullOrEmpty() == false &&
            bodyModels!!.size == models.size &&
            models.withIndex().all { (index, model) -> bodyModels!![index].time == model.time && bodyModels!![index].value == model.value }
        ) {
            // An activeDate of -1 means the previously stored selectedMillis is used;
            // selectedMillis is then overwritten with the incoming activeDate, -1 included.
            if (activeDate != null && activeDate.toLong() == -1L) {
                newActiveDate = selectedMillis
            }
            selectedMillis = activeDate
            // When pendingData is null, this path does nothing further and returns.
            pendingData?.let {
                resetTouchState()
                updateChart(it, getSelectedTimestamp(false), newActiveDate)
            }
            return
        }

        // Read before dateType and the other fields change, so the result reflects the marker
        // under the previous settings.
        val currentDateToSelect = getSelectedTimestamp(false)
        bodyModels = models
        this.dateType = dateType
        userUnit = unit
        sizeFactor = factor
        if (activeDate != null && activeDate.toLong() == -1L) {
            newActiveDate = selectedMillis
        }
        selectedMillis = activeDate

        resetTouchState()
        // The binder carries this helper, appColor, the timestamp read above and the resolved
        // active date.
        val callback = WeightChartBinder(this, appColor, currentDateToSelect, newActiveDate)
        BodyDataChartData.launchChartData(context, unit, dateType, models, dataSet, callback)
    }

    fun updateSelection(dataModel: BodyDataChartData, currentDateToSelect: Long, activeDate: Long?) =
        updateChart(dataModel, currentDateToSelect, activeDate)

    /**
     * Returns -1 if selection is automatic and not forced, if the view is not WEEK, if chart.n()
     * is false, or if the marker's truncated lastEntryX is outside timestamps.
     */
    fun getSelectedTimestamp(forceFetch: Boolean): Long {
        if (forceFetch == false && autoSelect) {
            return -1
        }
        if (dateType != WeightChartDateType.WEEK) {
            return -1
        }
        return if (chart.n()) {
            val index = (chart.getMarker() as ChartMarkerView).lastEntryX.toInt()
            if (index >= 0 && index < timestamps.size) {
                timestamps[index]!!
            } else {
                -1
            }
        } else {
            -1
        }
    }

    fun updateChart(
        dataModel: BodyDataChartData, currentDateToSelect: Long, activeDate: Long?
    ) {
        try {
            if (dataModel.scaledPoints.size != 0) {
                chart.let {
                    try {
                        // With two or more points, l gets the chosen point's b() minus 5 when
                        // there are at most 4 points and minus 6 otherwise, and d gets b() itself.
                        // For example, b() = 10 gives l(5) with 4 points and l(4) with 5.
                        if (dataModel.scaledPoints.size >= 2) {
                            val index = findEntryIndex(dataModel, activeDate)
                            chart.l(
                                if (dataModel.scaledPoints.size <= 4)
                                    dataModel.scaledPoints[index].b() - 5
                                else
                                    dataModel.scaledPoints[index].b() - 6
                            )
                            chart.d(dataModel.scaledPoints[index].b())
                        } else {
                            // With a single point, a negative currentDateToSelect (the -1 from
                            // getSelectedTimestamp) falls back to latestMillis, and the day count
                            // from startMillis goes to d.
                            val days = DateUtils.CalendarHelper.daysBetweenMillis(
                                dataModel.startMillis,
                                if (currentDateToSelect < 0) dataModel.latestMillis else currentDateToSelect
                            )
                            chart.l(dataModel.scaledPoints[0].b() - 4)
                            chart.d(days.toFloat())
                            autoSelect = activeDate == null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }

                    // Only the WEEK view refreshes entries, using b() as x and a() as y; other
                    // views keep the previous list.
                    if (dateType == WeightChartDateType.WEEK) {
                        try {
                            entries.clear()
                            dataModel.scaledPoints.onEach { entry -> entries.add(Entry(entry.b(), entry.a())) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return
                        }
                    }
                }
            } else {
                chart.let {
                    try {
                        // With no points, j receives the number of days from startMillis to now.
                        chart.j(
                            DateUtils.CalendarHelper.daysBetweenMillis(
                                dataModel.startMillis, System.currentTimeMillis()
                            ).toFloat()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                }
            }
            chart.let {
                try {
                    // After a() fires, autoSelect stays off until findEntryIndex or the
                    // single-point branch sets it again.
                    chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                        override fun a() {
                            autoSelect = false
                        }
                    })

                } catch (e: Exception) {
                    // A failure here is printed but does not end the method early.
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
    }

    /**
     * 记录点的索引
     */
    fun findEntryIndex(
        dataModel: BodyDataChartData, activeDate: Long?
    ): Int {
        // A null date, a negative count or an empty list returns size - 1, which is -1 when the
        // list is empty, and turns autoSelect on.
        if (activeDate == null) {
            autoSelect = true
            return dataModel.scaledPoints.size - 1
        }
        // Day counts use ChronoUnit.DAYS.between on LocalDates parsed from both date keys. A parse
        // failure throws out of this method; when called from updateChart, the inner catch there
        // prints it and ends that call.
        val activeDateStr = DateFormatter.toDateKey(activeDate)
        val startDateStr = DateFormatter.toDateKey(dataModel.startMillis)
        val index = when (dateType.ordinal) {
            0 -> {
                val formatter = DateTimeFormatter.ofPattern(StringDecoder.decode("", ""))
                ChronoUnit.DAYS.between(
                    LocalDate.parse(startDateStr, formatter),
                    LocalDate.parse(activeDateStr, formatter)
                ).toInt()
            }

            // Ordinal 1 counts weeks and any other ordinal counts months, both measured from
            // startMillis.
            1 -> DateUtils.CalendarHelper.weeksBetween(activeDate, dataModel.startMillis)
            else -> DateUtils.CalendarHelper.monthsBetween(activeDate, dataModel.startMillis)
        }
        if (index < 0) {
            autoSelect = true
            return dataModel.scaledPoints.size - 1
        }
        var actualIndex = -1
        var found = false
        var i = 0
        // Keeps the last point in list order whose truncated b() is at or below index. With b()
        // values 0, 2, 5, index 3 gives position 1 (not found) and index 5 gives position 2
        // (found).
        dataModel.scaledPoints.onEach { entry ->
            if (entry.b().toInt() <= index.toInt()) {
                actualIndex = i
                if (entry.b().toInt() == index.toInt()) {
                    found = true
                }
            }
            i++
        }
        // If every point lies beyond index, the first point is chosen.
        if (actualIndex < 0 && dataModel.scaledPoints.size > 0) {
            actualIndex = 0
        }
        if (actualIndex < 0) {
            autoSelect = true
            return dataModel.scaledPoints.size - 1
        }
        // An exact match turns autoSelect off; a nearest-earlier match leaves it on.
        autoSelect = found == false
        return actualIndex
    }

    fun resetTouchState() {
        chart.let { chart ->
            if (chart.onTouchListener is BarLineChartTouchListener) {
                (chart.onTouchListener as BarLineChartTouchListener).apply {
                    // Runs only when the touch listener is a BarLineChartTouchListener; otherwise
                    // nothing is changed.
                    C.b = 0f
                    C.c = 0f
                }
            }
        }
    }

    /**
     * Replaces static fields of the chart classes by reflection.
     */
    object ReflectionPatch {

        /**
         * Each field is looked up by a name from StringDecoder, made accessible and set with a
         * null receiver to ObjectPool.a(2, template job). If either step throws, the error is
         * printed and the rest is skipped, so a failure on MoveViewJob leaves ZoomJob unchanged.
         */
        fun patchStaticFields() {
            try {
                MoveViewJob::class.java.getDeclaredField(StringDecoder.decode("", "")).apply {
                    isAccessible = true
                    set(null, ObjectPool.a(2, MoveViewJob(null, 0f, 0f, null, null)))
                }
                ZoomJob::class.java.getDeclaredField(StringDecoder.decode("", "")).apply {
                    isAccessible = true
                    set(null, ObjectPool.a(2, ZoomJob()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
