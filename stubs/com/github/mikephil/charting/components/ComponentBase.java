// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// Only what this app calls; members keep the short names the app calls them by.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {
    public boolean a = true;
    public float b = 5f;
    public float c = 5f;
    public Typeface d = null;
    public float e = 10f;
    public int f = Color.BLACK;

    public void a(float size) {
        e = size;
    }
}
