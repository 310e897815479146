package app.chart2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import b4.i_2;

import c4.g_2;

import java.util.ArrayList;

/**
 * X-axis renderer that also draws the labels of vertical limit lines.
 */
public final class LimitLineRenderer extends i_2 {

    /**
     * the list that holds all limit lines to be drawn
     */
    public final ArrayList<LimitLine> limitLines = new ArrayList<>();

    /**
     * the paint object for drawing the limit lines
     */
    public final Paint limitPaint;

    public LimitLineRenderer(g_2 viewPortHandler, T3.i_2 xAxis, c4.e_2 trans, Typeface typeface) {
        super(viewPortHandler, xAxis, trans);

        this.limitPaint = new Paint();
        this.limitPaint.setStyle(Paint.Style.STROKE);

        if (typeface != null) {
            this.g.setTypeface(typeface);
        }
    }

    /**
     * Draws the limit lines and the axis labels to the screen.
     *
     * @param c the canvas for drawing
     */
    @Override
    public final void e(Canvas c) {
        T3.i_2 xAxis=h;
        if (!xAxis.a || !xAxis.u)
            return;

        float offset = xAxis.c;

        Paint xAxisLabelPaint=e;
        xAxisLabelPaint.setTypeface(xAxis.d);
        xAxisLabelPaint.setTextSize(xAxis.e);
        xAxisLabelPaint.setColor(xAxis.f);

        c4.c_2 pointF = c4.c_2.b(0, 0);

        T3.i_2.a_2 position =xAxis.F;


        g_2 viewPortHandler=(g_2) a;
        if (position == T3.i_2.a_2.TOP) {
            drawLimitLines(c);

            pointF.b = 0.5f;
            pointF.c = 1.0f;
            d(c, viewPortHandler.b.top - offset, pointF);

        } else if (position == T3.i_2.a_2.TOP_INSIDE) {
            drawLimitLines(c);

            pointF.b = 0.5f;
            pointF.c = 1.0f;
            d(c, viewPortHandler.b.top + offset + xAxis.E, pointF);

        } else if (position == T3.i_2.a_2.BOTTOM) {
            drawLimitLines(c);

            pointF.b = 0.5f;
            pointF.c = 0.0f;
            d(c, viewPortHandler.b.bottom + offset, pointF);

        } else if (position == T3.i_2.a_2.BOTTOM_INSIDE) {
            drawLimitLines(c);

            pointF.b = 0.5f;
            pointF.c = 0.0f;
            d(c, viewPortHandler.b.bottom - offset - xAxis.E, pointF);

        } else { // BOTH SIDED
            pointF.b = 0.5f;
            pointF.c = 1.0f;


            drawLimitLines(c);

            pointF.b = 0.5f;
            pointF.c = 0.0f;
            d(c, viewPortHandler.b.bottom + offset - 5.f, pointF);
        }

        c4.c_2.c(pointF);
    }

    @Override
    public final void f(Canvas c) {
        T3.i_2 xAxis=h;
        if (!xAxis.t || !xAxis.a)
            return;

        Paint mAxisLinePaint=f;
        mAxisLinePaint.setColor(xAxis.j);
        mAxisLinePaint.setStrokeWidth(xAxis.k);
        mAxisLinePaint.setPathEffect(null);

        T3.i_2.a_2 position=xAxis.F;


        g_2 viewPortHandler=(g_2) a;
        if (position == T3.i_2.a_2.TOP
                || position == T3.i_2.a_2.TOP_INSIDE) {

            c.drawLine(viewPortHandler.b.left,
                    viewPortHandler.b.top,
                    viewPortHandler.b.right,
                    viewPortHandler.b.top,
                    mAxisLinePaint);
        }

        if (position == T3.i_2.a_2.BOTTOM
                || position == T3.i_2.a_2.BOTTOM_INSIDE
                || position == T3.i_2.a_2.BOTH_SIDED) {

            c.drawLine(viewPortHandler.b.left,
                    viewPortHandler.b.bottom,
                    viewPortHandler.b.right,
                    viewPortHandler.b.bottom,
                    mAxisLinePaint);
        }
    }

    /**
     * Draws the labels of the limit lines to the screen.
     *
     * @param c the canvas for drawing
     */
    public final void drawLimitLines(Canvas c) {

        ArrayList<LimitLine> limitLines=this.limitLines;
        if (limitLines == null || limitLines.size() <= 0)
            return;

        float[] pts = new float[4];

        float mAnimPhase=b.D;
        // draw the limit-lines
        g_2 viewPortHandler=(g_2) a;
        float ratio=mAnimPhase / viewPortHandler.i;
        int reduce=1;
        if (ratio > 100) {
            reduce = (int) ((ratio) / 100f + 1);
        }
        for (int i = 0; i < limitLines.size(); i += reduce) {

            LimitLine l = limitLines.get(i);
            pts[0] = l.value;
            pts[2] = l.value;
            c4.e_2 trans=this.c;
            trans.f(pts);
            pts[1] = viewPortHandler.b.top;
            pts[3] = viewPortHandler.b.bottom;

            Paint limitPaint=this.limitPaint;
            limitPaint.setStyle(Paint.Style.STROKE);
            limitPaint.setColor(l.lineColor);
            limitPaint.setStrokeWidth(0.5f);

            String label = l.label;

            // draw the label when one is set

            if (label != null && !label.equals("")) {


                limitPaint.setStyle(Paint.Style.FILL);
                limitPaint.setPathEffect(null);
                limitPaint.setColor(l.textColor);
                limitPaint.setTypeface(l.typeface);
                limitPaint.setTextSize(l.textSize);
                limitPaint.setAntiAlias(true);

                float yOffset = c4.f_2.c(5f);

                float PosX = pts[0];
                float PosY = viewPortHandler.b.top - yOffset;


                if (PosX >= viewPortHandler.b.left && PosX < viewPortHandler.b.right)
                    c.drawText(label, PosX, PosY, limitPaint);

            }
        }
    }
}
