// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// Only what this app calls; members keep the short names the app calls them by.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.Path;

public class Transformer {
    public final Matrix matrix = new Matrix();

    /** Pixel position of a value. */
    public MPPointD a(float x, float y) {
        float[] pts = {x, y};
        f(pts);
        return new MPPointD(pts[0], pts[1]);
    }

    /** Maps a path of values to pixels. */
    public void d(Path path) {
        path.transform(matrix);
    }

    /** Maps values to pixels in place. */
    public void f(float[] pts) {
        matrix.mapPoints(pts);
    }
}
