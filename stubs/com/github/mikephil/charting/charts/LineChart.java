// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// Only what this app calls; members keep the short names the app calls them by.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Holds what it is given; draws nothing beyond a plain view. */
public class LineChart extends View implements LineDataProvider {
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final ChartAnimator animator = new ChartAnimator();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer leftTransformer = new Transformer();
    private final Transformer rightTransformer = new Transformer();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final ChartTouchListener touchListener = new BarLineChartTouchListener();
    private LineData data;
    private MarkerView marker;
    private boolean drawMarkers = true;
    private Highlight[] indicesToHighlight;
    private String noDataText = "";
    private float extraBottomOffset;
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private XAxisRenderer xAxisRenderer;
    private DataRenderer renderer;
    private OnChartGestureListener onChartGestureListener;
    private OnChartValueSelectedListener onChartValueSelectedListener;
    private float lowestVisibleX;
    private float visibleXRangeMaximum = Float.MAX_VALUE;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    @Override
    public Transformer a(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? leftTransformer : rightTransformer;
    }

    public void setData(LineData data) {
        this.data = data;
        indicesToHighlight = null;
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public boolean isDrawMarkersEnabled() {
        return drawMarkers;
    }

    /** Whether there are values to highlight. */
    public boolean n() {
        return indicesToHighlight != null && indicesToHighlight.length > 0 && indicesToHighlight[0] != null;
    }

    /** Highlights the value at x of the first data set. */
    public void d(float x) {
        // This stub only records the highlight. MPAndroidChart's highlightValue also calls the
        // value-selected listener and redraws; neither happens here.
        indicesToHighlight = new Highlight[]{new Highlight(x, Float.NaN, 0)};
    }

    /** Moves the view so that x is the lowest visible value. */
    public void l(float x) {
        // This stub stores x and does nothing else. MPAndroidChart's moveViewToX scrolls the view.
        lowestVisibleX = x;
    }

    /** Sets the widest visible x range. */
    public void j(float range) {
        visibleXRangeMaximum = range;
    }

    /** Resets the zoom. */
    public void k() {
        // This stub sets one field of the view-port handler and does not redraw. MPAndroidChart's
        // resetZoom resets the zoom of both axes and refreshes the chart.
        viewPortHandler.i = 1f;
    }

    /** Zooms by the given factors around (x, y). */
    public void m(float scaleX, float scaleY, float x, float y) {
        // scaleY, x and y are ignored here, and nothing is redrawn. MPAndroidChart's zoom scales
        // both axes about the point (x, y).
        viewPortHandler.i *= scaleX;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    public void setRenderer(DataRenderer renderer) {
        this.renderer = renderer;
    }

    public ChartTouchListener getOnTouchListener() {
        return touchListener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return onChartGestureListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        onChartGestureListener = listener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        onChartValueSelectedListener = listener;
    }
}
