// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// Only what this app calls; members keep the short names the app calls them by.
package com.github.mikephil.charting.listener;

public interface OnChartGestureListener {
    /** The chart was scaled. */
    void a();
}
