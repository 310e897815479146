// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// Only what this app calls; members keep the short names the app calls them by.
package com.github.mikephil.charting.highlight;

public class Highlight {
    public final float a;
    public final float b;
    public final int f;
    public float i;
    public float j;

    public Highlight(float x, float y, int dataSetIndex) {
        a = x;
        b = y;
        f = dataSetIndex;
    }
}
