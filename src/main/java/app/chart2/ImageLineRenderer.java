package app.chart2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import T3.j_2;

import c4.g_2;

/**
 * Line renderer that draws cubic curves and a bitmap at highlighted entries.
 */
public final class ImageLineRenderer extends b4.e_2 {


    public final Bitmap bitmap;


    public ImageLineRenderer(Bitmap bitmap,
                             X3.c_2 chart, R3.a_2 animator,
                             g_2 viewPortHandler) {
        super(chart, animator, viewPortHandler);

        this.bitmap = bitmap;
    }

    @Override
    public final void d(Canvas c, W3.b_2[] indices) {

        X3.c_2 chart=this.h;
        U3.e_2 lineData = chart.getLineData();

        for (W3.b_2 high : indices) {

            Y3.e_2 set = (Y3.e_2) lineData.b(high.f);

            if (set == null || !set.U())
                continue;

            U3.g_2 e = set.h(high.a, high.b);

            if (!g(e, set))
                continue;

            c4.b_2 pix = chart.a(set.P()).a(e.b(), e.a() * 1.0f);
            high.i = (float) pix.b;
            high.j = (float) pix.c;

            h(c, (float) pix.b, (float) pix.c, set);
        }
    }


    @Override
    public final void h(Canvas c, float x, float y, Y3.e_2 set) {

        Bitmap bitmap = this.bitmap;
        if (bitmap == null)
            return;


        c.drawBitmap(bitmap, x - (bitmap.getWidth() / 2), y - (bitmap.getHeight() / 2), d);

    }

    @Override
    public final void j(Y3.e_2 dataSet) {

        j_2.a_2 axes=dataSet.P();
        // the path for the cubic-spline
        Path mCubicPath=m;

        X3.a_2 chart=this.h;
        c4.e_2 trans=chart.a(axes);
        b4.b_2.a_2 bounds = this.f;

        bounds.a(chart, dataSet);

        if (bounds.c >= 1) {

            float curLength = Float.NaN;
            float lastXLength = Float.NaN;
            float curYLength = Float.NaN;
            float curYCommand = Float.NaN;
            float lastYCommand = Float.NaN;
            float intensity2 = Float.NaN;

            float intensity0 = 0.16f;

            for (int j = bounds.a; j <= bounds.c + bounds.a; j++) {

                if (Float.isNaN(curLength)) {
                    U3.g_2 cur = dataSet.u(j);
                    curLength = cur.b();
                    curYLength = cur.a();
                }

                if (Float.isNaN(lastXLength)) {
                    if (j > 0) {
                        U3.g_2 prev = dataSet.u(j - 1);
                        lastXLength = prev.b();
                        lastYCommand = prev.a();
                    } else {
                        lastXLength = curLength;
                        lastYCommand = curYLength;
                    }
                }

                if (Float.isNaN(curYCommand)) {
                    if (j > 1) {
                        U3.g_2 prev = dataSet.u(j - 2);
                        curYCommand = prev.b();
                        intensity2 = prev.a();
                    } else {
                        curYCommand = lastXLength;
                        intensity2 = lastYCommand;
                    }
                }


                float position;
                float intensity1;
                if (j < dataSet.Q() - 1) {
                    U3.g_2 next = dataSet.u(j + 1);
                    position = next.b();
                    intensity1 = next.a();
                } else {
                    position = curLength;
                    intensity1 = curYLength;
                }



                // the path starts only at the first entry of the data set
                if (j == 0) {

                    mCubicPath.moveTo(curLength, curYLength);


                } else {

                    float firstIntensity = lastXLength + (curLength - curYCommand) * intensity0;
                    float differenceX2 = lastYCommand + (curYLength - intensity2) * intensity0;
                    float differenceY2 = curLength - (position - lastXLength) * intensity0;
                    float differenceY1 = curYLength - (intensity1 - lastYCommand) * intensity0;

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
                intensity2 = lastYCommand;
                lastXLength = curLength;
                lastYCommand = curYLength;
                curLength = position;
                curYLength = intensity1;


            }
        }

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

        mRenderPaint.setPathEffect(null);

        // clear mCubicPath
        mCubicPath.reset();
    }

}
