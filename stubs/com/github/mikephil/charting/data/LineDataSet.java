// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// Only what this app calls; members keep the short names the app calls them by.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public final List<Entry> entries;
    public int color = Color.rgb(140, 234, 255);
    public YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    /** highlight enabled */
    public boolean e = true;
    /** draw values */
    public boolean j = true;
    /** highlight colour */
    public int t = Color.rgb(255, 187, 115);
    /** fill drawable */
    public Drawable y;
    /** line width */
    public float A = 1f;
    /** draw filled */
    public boolean B = false;
    public Mode C = Mode.LINEAR;
    public List<Integer> D = new ArrayList<>();
    public float F = 8f;
    public float H = 0.2f;
    /** draw circles */
    public boolean J = true;
    /** draw circle hole */
    public boolean K = true;

    public LineDataSet(List<? extends Entry> values) {
        entries = values == null ? new ArrayList<>() : new ArrayList<>(values);
    }

    /** Sets the line colour. */
    public void a0(int color) {
        this.color = color;
    }

    @Override
    public boolean U() {
        return e;
    }

    @Override
    public Entry h(float x, float y) {
        Entry best = null;
        for (Entry entry : entries) {
            if (best == null || Math.abs(entry.b() - x) < Math.abs(best.b() - x)) best = entry;
        }
        return best;
    }

    @Override
    public YAxis.AxisDependency P() {
        return axisDependency;
    }

    @Override
    public Entry u(int index) {
        return entries.get(index);
    }

    @Override
    public int Q() {
        return entries.size();
    }

    @Override
    public boolean w() {
        return B;
    }

    @Override
    public int S() {
        return color;
    }

    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }
}
