// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// Only what this app calls; members keep the short names the app calls them by.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    public ValueFormatter g;
    public int h = Color.GRAY;
    public int j = Color.GRAY;
    public float k = 1f;
    public int o = 6;
    public float p = 1f;
    public boolean q = false;
    public boolean r = false;
    public boolean s = true;
    public boolean t = true;
    public boolean u = true;
    public List<LimitLine> v = new ArrayList<>();
    public boolean z = false;
    public boolean A = false;
    public float B = 0f;
    public float C = 0f;
    public float D = 0f;
}
