/*
 * Extends the MPAndroidChart LineChart so that touches landing on a ChartMarkerView marker are
 * sent to that view instead of the chart's own gesture handling. Routing is on only while
 * markerClickEnabled is true, which setMarkerClickEnable sets. When it is off, every touch goes
 * straight to LineChart.
 */
package valtaria.weightloss.fastingtracker.yazio.view.weight_chart

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import app.chart2.ChartMarkerView
import com.github.mikephil.charting.charts.LineChart

class WeightLineChart(
    context: Context, attrs: AttributeSet?
) : LineChart(context, attrs) {
    @JvmField
    var markerClickEnabled: Boolean = false
    @JvmField
    var touchHandled: Boolean = false

    init {
        // An empty no-data text means an empty chart draws no placeholder message.
        setNoDataText("");
    }

    // True when a marker is set, markers are drawn and there are values to highlight
    fun hasMarkerAndData(): Boolean {
        return marker != null && isDrawMarkersEnabled && n();
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!markerClickEnabled) {
            return super.onTouchEvent(event)
        }
        var super_event_result = false
        if (hasMarkerAndData() && marker is ChartMarkerView) {
            val chartMarkerView = marker as ChartMarkerView;
            // The hit area comes from the marker's drawing position plus its size. For example,
            // position (100, 40) and size 80x30 give the rectangle (100, 40)-(180, 70).
            val rect = Rect(
                chartMarkerView.getDrawingPosX().toInt(),
                chartMarkerView.getDrawingPosY().toInt(),
                chartMarkerView.width + chartMarkerView.getDrawingPosX().toInt(),
                chartMarkerView.height + chartMarkerView.getDrawingPosY().toInt()
            )
            // A touch at (120, 50) lies inside that example rectangle, so the marker gets it and
            // the chart does not.
            if (rect.contains(event!!.x.toInt(), event.y.toInt())) {
                // Touches inside the marker go to the marker view itself
                chartMarkerView.dispatchTouchEvent(event);
                super_event_result = true
            } else {
                super_event_result = super.onTouchEvent(event)
            }

        } else {
           super_event_result = super.onTouchEvent(event)
        }
        // Set after every touch while routing is enabled, whichever branch handled it. Nothing in
        // this class resets it.
        touchHandled = true;
        return super_event_result;
    }

    fun setMarkerClickEnable(enabled: Boolean) {
        this.markerClickEnabled = enabled;
    }
}
