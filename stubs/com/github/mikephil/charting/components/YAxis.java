// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// Only what this app calls; members keep the short names the app calls them by.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public final AxisDependency axisDependency;
    public YAxisLabelPosition I = YAxisLabelPosition.OUTSIDE_CHART;

    public YAxis(AxisDependency position) {
        axisDependency = position;
    }

    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }
}
