// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// Only what this app calls; members keep the short names the app calls them by.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.utils.MPPointF;

public class BarLineChartTouchListener extends ChartTouchListener {
    /** deceleration velocity */
    public final MPPointF C = MPPointF.b(0f, 0f);
}
