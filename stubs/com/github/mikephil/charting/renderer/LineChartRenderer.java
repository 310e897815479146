// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// Only what this app calls; members keep the short names the app calls them by.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {
    public LineDataProvider h;
    public Canvas k;
    public Path m = new Path();
    public Path n = new Path();

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.h = chart;
    }

    /** Draws the highlighted values. */
    public void d(Canvas c, Highlight[] indices) {
    }

    /** Draws the highlight lines at the point. */
    public void h(Canvas c, float x, float y, ILineDataSet set) {
    }

    /** Draws the set as a cubic curve. */
    public void j(ILineDataSet dataSet) {
    }

    /** Fills the area below the cubic curve. */
    public void k(Canvas c, ILineDataSet dataSet, Path spline, Transformer trans, XBounds bounds) {
    }
}
