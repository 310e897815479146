/*
 * Draws a line data set as a smoothed cubic Bézier path and replaces each highlight marker with a
 * bitmap centred on the entry's pixel position. The overridden j walks the visible entries in
 * value coordinates, builds the curve in the shared path m, optionally hands a copy to k for
 * filling, then transforms and strokes the curve and resets m. The overridden d resolves each
 * Highlight to an entry, converts it to pixels, stores those pixels back on the Highlight and
 * passes them to h, which only draws the bitmap.
 */
package app.chart2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Line renderer that draws cubic curves and a bitmap at highlighted entries.
 */
public final class ImageLineRenderer extends LineChartRenderer {


    /**
     * Assigned once in the constructor; when it is null, h returns at once, so highlights leave no
     * mark at all.
     */
    public final Bitmap bitmap;


    public ImageLineRenderer(Bitmap bitmap,
                             LineDataProvider chart, ChartAnimator animator,
                             ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);

        this.bitmap = bitmap;
    }

    /**
     * For each highlight the data set is looked up by high.f and the entry by high.a and high.b; a
     * null set, a false U() or a false g(e, set) skips that highlight without affecting the
     * others.
     */
    @Override
    public final void d(Canvas c, Highlight[] indices) {

        LineDataProvider chart=this.h;
        ChartData lineData = chart.getLineData();

        for (Highlight high : indices) {

            ILineDataSet set = (ILineDataSet) lineData.b(high.f);

            if (set == null || !set.U())
                continue;

            Entry e = set.h(high.a, high.b);

            if (!g(e, set))
                continue;

            // The entry's b() and a() go through the transformer chosen by the set's P(); the
            // pixel result is written into high.i and high.j before drawing, so the highlight
            // keeps the screen position where the bitmap was placed.
            MPPointD pix = chart.a(set.P()).a(e.b(), e.a() * 1.0f);
            high.i = (float) pix.b;
            high.j = (float) pix.c;

            h(c, (float) pix.b, (float) pix.c, set);
        }
    }


    @Override
    public final void h(Canvas c, float x, float y, ILineDataSet set) {

        Bitmap bitmap = this.bitmap;
        if (bitmap == null)
            return;


        // Integer halving centres the bitmap on the point; a 25×25 bitmap at (100, 60) is drawn
        // from (88, 48).
        c.drawBitmap(bitmap, x - (bitmap.getWidth() / 2), y - (bitmap.getHeight() / 2), d);

    }

    /**
     * The curve is built in value coordinates and only converted by trans.d just before stroking,
     * which is why the fill copy taken earlier still holds untransformed points.
     */
    @Override
    public final void j(ILineDataSet dataSet) {

        YAxis.AxisDependency axes=dataSet.P();
        // the path for the cubic-spline
        Path mCubicPath=m;

        BarLineScatterCandleBubbleDataProvider chart=this.h;
        Transformer trans=chart.a(axes);
        BarLineScatterCandleBubbleRenderer.XBounds bounds = this.f;

        bounds.a(chart, dataSet);

        // When bounds.c is below 1 no curve is built, and the stroke below draws the empty path in
        // m.
        if (bounds.c >= 1) {

            float curLength = Float.NaN;
            float lastXLength = Float.NaN;
            float curYLength = Float.NaN;
            float curYCommand = Float.NaN;
            float lastYCommand = Float.NaN;
            float intensity2 = Float.NaN;

            float intensity0 = 0.16f;

            // The bound is inclusive, so bounds.c + 1 entries are visited and bounds.c cubic
            // segments are added after the moveTo.
            for (int j = bounds.a; j <= bounds.c + bounds.a; j++) {

                // NaN marks a value not yet loaded; only the first pass reads entries here, and
                // later passes receive them from the shift at the end of the loop.
                if (Float.isNaN(curLength)) {
                    Entry cur = dataSet.u(j);
                    curLength = cur.b();
                    curYLength = cur.a();
                }

                if (Float.isNaN(lastXLength)) {
                    // At index 0 the previous point falls back to the current one, and at index 0
                    // or 1 the point before that falls back to the previous one, so the first
                    // tangents stay inside the data.
                    if (j > 0) {
                        Entry prev = dataSet.u(j - 1);
                        lastXLength = prev.b();
                        lastYCommand = prev.a();
                    } else {
                        lastXLength = curLength;
                        lastYCommand = curYLength;
                    }
                }

                if (Float.isNaN(curYCommand)) {
                    if (j > 1) {
                        Entry prev = dataSet.u(j - 2);
                        curYCommand = prev.b();
                        intensity2 = prev.a();
                    } else {
                        curYCommand = lastXLength;
                        intensity2 = lastYCommand;
                    }
                }


                float position;
                float intensity1;
                // For the last entry of the set the next point is the current one, which flattens
                // the final tangent.
                if (j < dataSet.Q() - 1) {
                    Entry next = dataSet.u(j + 1);
                    position = next.b();
                    intensity1 = next.a();
                } else {
                    position = curLength;
                    intensity1 = curYLength;
                }



                // the path starts at the first visible entry
                if (j == bounds.a) {

                    mCubicPath.moveTo(curLength, curYLength);


                } else {

                    // Control points take 0.16 of the neighbouring spans; with x values 0, 1, 2, 3
                    // for the point before the previous one, the previous, current and next
                    // points, the first control x is 1 + (2 − 0) × 0.16 = 1.32 and the second is 2
                    // − (3 − 1) × 0.16 = 1.68.
                    float firstIntensity = lastXLength + (curLength - curYCommand) * intensity0;
                    float differenceX2 = lastYCommand + (curYLength - intensity2) * intensity0;
                    float differenceY2 = curLength - (position - lastXLength) * intensity0;
                    float differenceY1 = curYLength - (intensity1 - lastYCommand) * intensity0;

                    // Together with the checks below, this keeps both control x values between the
                    // previous and current x, so no segment bends backwards in x.
                    if (firstIntensity > curLength) {
                        firstIntensity = curLength;
                    }
                    if (differenceY2 > curLength) {
                        differenceY2 = curLength;
                    }



                    if (firstIntensity < lastXLength) {
                        firstIntensity = lastXLength;
                    }
                    if (differenceY2 < lastXLength) {
                        differenceY2 = lastXLength;
                    }


                    // create the cubic-bezier curve
                    mCubicPath.cubicTo(firstIntensity, differenceX2, differenceY2, differenceY1,
                            curLength, curYLength);

                }

                // store current





                curYCommand = lastXLength;
                // Each remembered point moves back one slot and the next point becomes current, so
                // each entry is read only once.
                intensity2 = lastYCommand;
                lastXLength = curLength;
                lastYCommand = curYLength;
                curLength = position;
                curYLength = intensity1;


            }
        }

        // The fill path is refilled from the curve each call; it is copied before trans.d runs on
        // m.
        if (dataSet.w()) {

            Path fillPath = n;
            fillPath.reset();
            fillPath.addPath(mCubicPath);


            k(k, dataSet, fillPath, trans, bounds);
        }

        Paint mRenderPaint=c;

        mRenderPaint.setColor(dataSet.S());
        mRenderPaint.setStyle(Paint.Style.STROKE);

        trans.d(mCubicPath);

        k.drawPath(mCubicPath, mRenderPaint);

        // The path effect is cleared after drawing, and m is reset so the next data set starts
        // from an empty path.
        mRenderPaint.setPathEffect(null);

        // clear mCubicPath
        mCubicPath.reset();
    }

}
