// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// Only what this app calls; members keep the short names the app calls them by.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float b;
    public float c;

    public MPPointF(float x, float y) {
        b = x;
        c = y;
    }

    /** A point (the library pools them; this one makes a new one). */
    public static MPPointF b(float x, float y) {
        return new MPPointF(x, y);
    }

    /** Gives the point back to the pool. */
    public static void c(MPPointF point) {
    }
}
