/*
 * Fills the weight line chart from a BodyDataChartData. It stores the data and timestamps on the
 * host helper, builds a gradient-filled cubic main series and a second series over the raw points,
 * and styles both axes. It adds a dashed goal line when a goal is set and derives a y-range that
 * fits both the data and the goal. Finally it attaches the marker view, renderer and date labels,
 * updates the host's selection and posts a follow-up runnable on the chart.
 */
package app.ralvelor

import android.graphics.BitmapFactory
import android.graphics.DashPathEffect
import android.graphics.drawable.GradientDrawable
import android.util.Log
import app.callbacks3.ActivityCallback as WeightMarkerCallback
import app.ui.listeners2.ExploreResultCallback as WeightMarkerRefresh
import app.ralvelor.SyncListRunnable as WeightChartPost
import app.ralvelor.WeightValueFormatter as LimitLineFormatter
import app.chart2.ChartMarkerView
import app.chart2.ImageLineRenderer
import app.chart2.WeightChartDateType
import app.model.ThemeType
import app.model.WeightUnit
import app.util2.formatFloatTrimmed as formatWeight
import valtaria.weightloss.fastingtracker.yazio.page.mine.BodyDataChartData
import valtaria.weightloss.fastingtracker.yazio.page.mine.WeightChartHelper
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.utils.Utils

class WeightChartBinder(
    val host: WeightChartHelper,
    val themeType: ThemeType,
    val date: Long,
    val filterDate: Long?,
) : (BodyDataChartData) -> Unit {

    override fun invoke(chartData: BodyDataChartData) {
        // Host state is replaced before the chart is rebuilt, and the timestamps and the
        // renderer's limit lines are cleared so that entries from earlier data do not remain.
        host.pendingData = chartData
        host.timestamps.clear()
        host.timestamps.addAll(chartData.timestamps)
        host.xAxisRenderer.limitLines.clear()

        // The main series uses the scaled points, drawn in a single colour with a gradient fill
        // below the line.
        val primary = LineDataSet(chartData.scaledPoints).apply {
            J = true
            F = Utils.c(4f)
            K = false
            if (D == null) {
                D = ArrayList()
            }
            D.clear()
            D.add(0xFF896287.toInt())
            a0(0xFF896287.toInt())
            A = Utils.c(3f)
            j = false
            t = 0
            C = LineDataSet.Mode.CUBIC_BEZIER
            H = 1f
            B = true
            // The gradient top takes alpha 0.16*255 = 40 (0x28), clamped to 0..255, on the line
            // colour, giving 0x28896287; the bottom is fully transparent white, so the fill fades
            // out downward.
            var start = (0.16f * 255).toInt()
            if (start <= 0) start = 0
            val gradient = IntArray(2)
            gradient[0] = ((if (255 > start) start else 255) shl 24) + 0x896287
            gradient[1] = (0.toInt() shl 24) or 0xFFFFFF
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                colors = gradient
                gradientType = GradientDrawable.LINEAR_GRADIENT
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            }
            y = drawable
        }
        // The second series uses the unscaled points; its colour is white for the LIGHT theme and
        // another fixed colour otherwise.
        val secondary = LineDataSet(chartData.points).apply {
            e = false
            J = false
            j = false
            a0(if (themeType == ThemeType.LIGHT) 0xFFFFFFFF.toInt() else 0xFF23384F.toInt())
        }
        val data = LineData(primary, secondary)
        val lineChart = host.chart
        lineChart.setData(data)

        val xAxis = lineChart.xAxis
        // X labels are looked up by index in chartData.labels through WeightLabelFormatter.
        xAxis.g = WeightLabelFormatter(chartData)
        xAxis.p = 1f
        xAxis.q = true
        xAxis.s = true
        xAxis.h = host.xAxisColor
        xAxis.f = host.xAxisTextColor
        xAxis.a(host.axisTextSize)
        xAxis.c = Utils.c(10f)
        xAxis.d = host.axisTypeface
        xAxis.j = 0xFFFFFFFF.toInt()
        xAxis.F = XAxis.XAxisPosition.BOTTOM

        val leftAxis = lineChart.axisLeft
        leftAxis.s = false
        leftAxis.f = host.yAxisTextColor
        leftAxis.a(host.axisTextSize)
        leftAxis.j = 0xFFFFFFFF.toInt()
        leftAxis.b = Utils.c(11f)
        leftAxis.p = 0.5f
        leftAxis.q = true
        leftAxis.I = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        // Old y-axis limit lines are cleared, so the axis carries at most the one goal line added
        // below.
        leftAxis.v.clear()

        // A goal within 1e-5 of zero counts as unset and gets no line.
        if (Math.abs(host.goalWeight) >= 1.0E-5) {
            val ctx = host.context
            // The label uses the same KG and non-KG format resources as UnitFormatter. For non-KG
            // units the goal is multiplied by 2.2046 (kilograms to pounds), so 70 becomes 154.322.
            val limit = if (host.weightUnit == WeightUnit.KG) {
                val v = host.goalWeight
                val l = LimitLine(v, ctx.getString(0x7f120745, v.formatWeight()))
                l
            } else {
                val converted = host.goalWeight * 2.2046f
                LimitLine(converted, ctx.getString(0x7f120747, converted.formatWeight()))
            }
            // The dash length and the gap both use the same dimension resource.
            val dash = ctx.resources.getDimension(0x7f0702af)
            limit.l = DashPathEffect(floatArrayOf(dash, dash), 0f)
            limit.m = LimitLine.LimitLabelPosition.LEFT_TOP
            val limitColor = ctx.resources.getColor(0x7f060466)
            limit.f = limitColor
            limit.i = limitColor
            limit.h = Utils.c(1.5f)
            leftAxis.v.add(limit)
            if (leftAxis.v.size > 6) {
                Log.e("MPAndroiChart", "Warning! You have more than 6 LimitLines on your axis, do you really want that?")
            }
        }

        // For the y-range, the top is the larger of the data maximum and the goal. The bottom is
        // the goal only if the goal is nonzero and below the data minimum; otherwise it is the
        // data minimum.
        var goal = if (host.weightUnit == WeightUnit.LB) host.goalWeight * 2.2046f else host.goalWeight
        var max = chartData.maxWeight
        if (goal > max) max = goal
        if (goal < chartData.minWeight) {
            if (Math.abs(goal) >= 1.0E-5) {
                // goal stays
            } else {
                goal = chartData.minWeight
            }
        } else {
            goal = chartData.minWeight
        }
        // The span is at least 10, is padded by 30% at each end and is then truncated to ints.
        // Example: min 60, max 70 and no goal give span 10, pad 3 and range 57..73.
        var range = max - goal
        if (range < 10f) range = 10f
        val pad = (range * 0.3f)

        val maxCandidate = max + pad
        var maxVal = maxCandidate.toInt()
        var minVal = (goal - pad).toInt()

        // A bottom at or below 10 is raised to 10, and the top is then kept at least 6 above it.
        if (minVal <= 10.0f) {
            minVal = 10.0f.toInt()
            val diff = maxVal - minVal
            if (diff < 6) {
                maxVal = (minVal + 6).toInt()
            }
        }
        // The span is rounded up to a multiple of 3, so 57..73 (span 16) becomes 57..75 (span 18).
        val diff2 = (maxVal - minVal) % 3
        if (diff2 > 0) maxVal += (3 - diff2)

        leftAxis.A = true
        leftAxis.B = maxVal.toFloat()
        leftAxis.D = Math.abs(leftAxis.B - leftAxis.C)
        leftAxis.z = true
        leftAxis.C = minVal.toFloat()
        leftAxis.D = Math.abs(leftAxis.B - leftAxis.C)
        leftAxis.o = 4
        leftAxis.r = true
        leftAxis.g = LimitLineFormatter()

        lineChart.axisRight.a = false
        lineChart.setScaleEnabled(false)
        lineChart.setDoubleTapToZoomEnabled(false)
        lineChart.setXAxisRenderer(host.xAxisRenderer)
        lineChart.legend.a = false
        lineChart.description.a = false
        // Marker clicks are enabled only for the DAY date type.
        lineChart.setMarkerClickEnable(host.dateType == WeightChartDateType.DAY)

        // The marker view receives the unit, a MarkerFormatter for its text and two callbacks
        // bound to the host.
        val markerView = ChartMarkerView(
            host.context,
            host.weightUnit,
            MarkerFormatter(host),
            WeightMarkerRefresh(host, 1),
            WeightMarkerCallback(host, 7)::invoke,
        )
        lineChart.setMarker(markerView)
        val iconBmp = BitmapFactory.decodeResource(host.context.resources, 0x7f080464)
        lineChart.setRenderer(ImageLineRenderer(iconBmp, lineChart, lineChart.getAnimator(), lineChart.getViewPortHandler()))

        val dateLabels = chartData.chartItems
        val highlightDate = host.dateType
        host.dateLabelHelper.bind(lineChart, dateLabels, highlightDate)
        // Failures in these chart calls are printed and swallowed, so the selection update and the
        // posted runnable still run.
        try {
            lineChart.k()
            // The first argument is the label count divided by 9, so 27 labels give 3.
            lineChart.m(chartData.labels.size / 9f, 1.0f, 0.0f, 0.0f)
            lineChart.setOnChartValueSelectedListener(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        host.updateSelection(chartData, date, filterDate)
        // The runnable is posted to run later on the chart's UI thread, after this binding has
        // returned.
        lineChart.post(WeightChartPost(host, chartData))
    }
}
