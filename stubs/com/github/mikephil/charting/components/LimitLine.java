// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// Only what this app calls; members keep the short names the app calls them by.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public class LimitLine extends ComponentBase {
    public final float g;
    public float h = 2f;
    public int i = 0xFFED5B5B;
    public final String k;
    public DashPathEffect l = null;
    public LimitLabelPosition m = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit, String label) {
        g = limit;
        k = label;
    }

    public enum LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }
}
