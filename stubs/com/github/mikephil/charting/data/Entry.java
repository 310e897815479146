// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// Only what this app calls; members keep the short names the app calls them by.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** y value */
    public float a() {
        return y;
    }

    /** x value */
    public float b() {
        return x;
    }
}
