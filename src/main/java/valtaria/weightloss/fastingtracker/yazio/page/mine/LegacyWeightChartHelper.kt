/*
 * Drives a WeightLineChart from BodyDataChartData: updateChart positions the chart around a chosen
 * point, rebuilds the entries list for the week view and installs a selection listener, and
 * findEntryIndex maps an active date onto a point index. These methods share the autoSelect flag.
 * findEntryIndex and the single-point branch set it, the listener clears it, and
 * getSelectedTimestamp reads the chart marker only when the flag is off or the caller forces it.
 * The marker's x value is used as an index into timestamps.
 */
package valtaria.weightloss.fastingtracker.yazio.page.mine

import app.bmi.ViewClickRouterAlt

import app.text.StringDecoder

import app.model.WeightUnit

import com.github.mikephil.charting.components.YAxis

import com.github.mikephil.charting.data.Entry

import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import android.content.Context
import android.graphics.Color

import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.view.weight_chart.WeightLineChart

import java.util.ArrayList

import app.chart2.LimitLineRenderer
import app.chart2.PositionDecimator
import app.chart2.WeightChartDateType
import app.chart2.ChartMarkerView

import app.ralvelor.BodyDataChartVo
import app.ralvelor.UnitFormatter
import app.ralvelor.ListRefreshRunnable

import app.util2.DateUtils
import app.util2.loadTypeface

class LegacyWeightChartHelper(
    val context: Context,
    val dataSet: UnitFormatter,
    @JvmField
    val chart: WeightLineChart
) {
    val primaryColor = Color.parseColor(StringDecoder.decode("", ""))
    /**
     * secondaryColor takes primaryColor's value rather than parsing a colour of its own.
     */
    val secondaryColor = primaryColor
    val textSize = 13f
    val typeface = context.loadTypeface(R.font.hf_canto_regular_gray)
    val highlightColor = context.resources.getColor(R.color.transparent_5_color)
    val accentColor = Color.parseColor(StringDecoder.decode("", ""))
    val entries = ArrayList<Entry>()
    var userUnit: WeightUnit = WeightUnit.KG
    var dateType = WeightChartDateType.WEEK
    var theme: ViewClickRouterAlt? = null
    val lineWidth = 1f
    var bodyModels: ArrayList<BodyDataChartVo>? = null
    var scale: Float = 0f
    /**
     * While true, getSelectedTimestamp(false) returns -1 instead of reading the marker.
     */
    var autoSelect = true
    val xAxisRenderer =
        LimitLineRenderer(chart.viewPortHandler, chart.xAxis, chart.a(YAxis.AxisDependency.LEFT), typeface)
    val timestamps = ArrayList<Long?>()
    val positionDecimator = PositionDecimator { }
    var pendingData: BodyDataChartData? = null
    var selectedMillis: Long? = null

    init {
        chart.setExtraBottomOffset(5f)
    }

    /**
     * Returns -1 when selection is automatic and not forced, when the view is not WEEK, when
     * chart.n() is false, or when the marker's truncated lastEntryX falls outside timestamps;
     * otherwise returns the timestamp at that index.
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

    fun updateChart(dataModel: BodyDataChartData, currentDateToSelect: Long, activeDate: Long?) {
        try {
            // Handles three cases: no points, one point, or two or more. Any inner failure prints
            // and returns before the selection listener below is installed.
            if (dataModel.scaledPoints.size != 0) {
                chart.let {
                    try {
                        if (dataModel.scaledPoints.size >= 2) {
                            // The chart is positioned from the chosen point's b() minus 3, and the
                            // same entry goes to a ListRefreshRunnable posted to the view, so that
                            // work runs later on the UI thread rather than inside this call.
                            val index = findEntryIndex(dataModel, activeDate)
                            val entry = dataModel.scaledPoints[index]
                            chart.l(entry.b() - 3)
                            chart.post(
                                ListRefreshRunnable(
                                    this,
                                    entry
                                )
                            )
                        } else {
                            // A negative currentDateToSelect, such as the -1 from
                            // getSelectedTimestamp, falls back to latestMillis. autoSelect stays
                            // on only when no active date was given.
                            val daysBetweenMillis = DateUtils.CalendarHelper.daysBetweenMillis(
                                dataModel.startMillis,
                                if (currentDateToSelect < 0) dataModel.latestMillis else currentDateToSelect
                            )
                            chart.l(dataModel.scaledPoints[0].b() - 3)
                            chart.d(daysBetweenMillis.toFloat())
                            autoSelect = activeDate == null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                    // Entries are rebuilt only for WEEK, with b() as x and a() as y; other views
                    // keep whatever the list already held.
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
                        chart.j(
                            DateUtils.CalendarHelper.daysBetweenMillis(
                                dataModel.startMillis,
                                System.currentTimeMillis()
                            )
                                .toFloat()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                }
            }
            chart.let {
                try {
                    // Once a() fires, autoSelect is off, so later calls to
                    // getSelectedTimestamp(false) read the marker.
                    chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                        override fun a() {
                            autoSelect = false
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null date, a negative period count or an empty list returns size - 1, which is -1 when the
     * list is empty, and turns autoSelect on.
     */
    fun findEntryIndex(dataModel: BodyDataChartData, activeDate: Long?): Int {
        if (activeDate == null) {
            autoSelect = true
            return dataModel.scaledPoints.size - 1
        }
        val index = when (dateType.ordinal) {
            // Whole days come from integer division of elapsed milliseconds, so 3.5 days after
            // startMillis gives 3. Ordinal 1 counts weeks and any other ordinal counts months.
            0 -> ((activeDate - dataModel.startMillis) / 86400000).toInt()
            1 -> DateUtils.CalendarHelper.weeksBetween(activeDate, dataModel.startMillis)
            else -> DateUtils.CalendarHelper.monthsBetween(activeDate, dataModel.startMillis)
        }
        if (index < 0) {
            autoSelect = true
            return dataModel.scaledPoints.size - 1
        }
        var i = 0
        var actualIndex = -1
        var found = false
        // Keeps the last point in list order whose truncated b() is at or below index. With b()
        // values 0, 2, 5, index 3 picks position 1 with found false, and index 5 picks position 2
        // with found true.
        dataModel.scaledPoints.onEach { entry ->
            if (entry.b().toInt() <= index.toInt()) {
                actualIndex = i
                if (entry.b().toInt() == index.toInt()) {
                    found = true
                }
            }
            i++
        }

        // If every point lies after index, the first point is used.
        if (actualIndex < 0 && dataModel.scaledPoints.size > 0) actualIndex = 0
        if (actualIndex < 0) {
            autoSelect = true
            return dataModel.scaledPoints.size - 1
        }
        // autoSelect is turned off only when a point matched the index exactly.
        autoSelect = found == false
        return actualIndex
    }

    /**
     * Zeroes C.b and C.c only when the chart's touch listener is a BarLineChartTouchListener; any
     * other listener is left untouched.
     */
    fun resetTouchState() {
        chart.let {
            if (it.onTouchListener is BarLineChartTouchListener) {
                val touchListener = chart.onTouchListener as BarLineChartTouchListener
                touchListener.C.b = 0f
                touchListener.C.c = 0f
            }
        }
    }
}
