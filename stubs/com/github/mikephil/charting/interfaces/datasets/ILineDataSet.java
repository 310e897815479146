// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// Only what this app calls; members keep the short names the app calls them by.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    /** highlight enabled */
    boolean U();

    /** entry closest to x */
    Entry h(float x, float y);

    /** axis dependency */
    YAxis.AxisDependency P();

    /** entry at the index */
    Entry u(int index);

    /** entry count */
    int Q();

    /** draw filled */
    boolean w();

    /** colour */
    int S();
}
