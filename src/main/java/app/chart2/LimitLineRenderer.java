/*
 * Draws the x axis labels, the axis line and the text labels of the vertical limit lines held in
 * limitLines. The overridden e configures the label paint from the axis, runs drawLimitLines and
 * then passes d a y position and anchor chosen by the axis position; f strokes the axis line along
 * the top or bottom edge of the content rectangle. drawLimitLines maps each line's x value to
 * pixels through the transformer and writes its label just above the content area, skipping lines
 * when the ratio between b.D and the viewport's i is high.
 */
package app.chart2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.github.mikephil.charting.renderer.XAxisRenderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * X-axis renderer that also draws the labels of vertical limit lines.
 */
public final class LimitLineRenderer extends XAxisRenderer {

    /**
     * the list that holds all limit lines to be drawn
     */
    public final ArrayList<LimitLine> limitLines = new ArrayList<>();

    /**
     * the paint object for drawing the limit lines
     */
    public final Paint limitPaint;

    /**
     * limitPaint starts as a stroke paint and is reconfigured for each line in drawLimitLines; a
     * null typeface leaves g unchanged.
     */
    public LimitLineRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, Typeface typeface) {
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
        XAxis xAxis=h;
        // Nothing is drawn unless both the axis's a and u flags are set.
        if (!xAxis.a || !xAxis.u)
            return;

        float offset = xAxis.c;

        Paint xAxisLabelPaint=e;
        xAxisLabelPaint.setTypeface(xAxis.d);
        xAxisLabelPaint.setTextSize(xAxis.e);
        xAxisLabelPaint.setColor(xAxis.f);

        // The point comes from MPPointF's pool and is returned at the end of the method, so every
        // branch must fall through to that release.
        MPPointF pointF = MPPointF.b(0, 0);

        XAxis.XAxisPosition position =xAxis.F;


        ViewPortHandler viewPortHandler=(ViewPortHandler) a;
        // Every branch uses 0.5 for b; top positions use 1.0 for c and bottom positions 0.0, and
        // the inside variants shift the y by xAxis.E towards the content.
        if (position == XAxis.XAxisPosition.TOP) {
            drawLimitLines(c);

            pointF.b = 0.5f;
            pointF.c = 1.0f;
            d(c, viewPortHandler.b.top - offset, pointF);

        } else if (position == XAxis.XAxisPosition.TOP_INSIDE) {
            drawLimitLines(c);

            pointF.b = 0.5f;
            pointF.c = 1.0f;
            d(c, viewPortHandler.b.top + offset + xAxis.E, pointF);

        } else if (position == XAxis.XAxisPosition.BOTTOM) {
            drawLimitLines(c);

            pointF.b = 0.5f;
            pointF.c = 0.0f;
            d(c, viewPortHandler.b.bottom + offset, pointF);

        } else if (position == XAxis.XAxisPosition.BOTTOM_INSIDE) {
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

        MPPointF.c(pointF);
    }

    @Override
    public final void f(Canvas c) {
        // TOP and TOP_INSIDE draw along the content top, while BOTTOM, BOTTOM_INSIDE and
        // BOTH_SIDED draw along the bottom; any other position draws no line.
        XAxis xAxis=h;
        if (!xAxis.t || !xAxis.a)
            return;

        Paint mAxisLinePaint=f;
        mAxisLinePaint.setColor(xAxis.j);
        mAxisLinePaint.setStrokeWidth(xAxis.k);
        mAxisLinePaint.setPathEffect(null);

        XAxis.XAxisPosition position=xAxis.F;


        ViewPortHandler viewPortHandler=(ViewPortHandler) a;
        if (position == XAxis.XAxisPosition.TOP
                || position == XAxis.XAxisPosition.TOP_INSIDE) {

            c.drawLine(viewPortHandler.b.left,
                    viewPortHandler.b.top,
                    viewPortHandler.b.right,
                    viewPortHandler.b.top,
                    mAxisLinePaint);
        }

        if (position == XAxis.XAxisPosition.BOTTOM
                || position == XAxis.XAxisPosition.BOTTOM_INSIDE
                || position == XAxis.XAxisPosition.BOTH_SIDED) {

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
        ViewPortHandler viewPortHandler=(ViewPortHandler) a;
        // The ratio thins the labels: a ratio of 250 gives reduce = (int) (2.5 + 1) = 3, so only
        // every third limit line is drawn, and a ratio up to 100 draws all of them.
        float ratio=mAnimPhase / viewPortHandler.i;
        int reduce=1;
        if (ratio > 100) {
            reduce = (int) ((ratio) / 100f + 1);
        }
        for (int i = 0; i < limitLines.size(); i += reduce) {

            LimitLine l = limitLines.get(i);
            // Both x slots get the line's value and are mapped to pixels together; the y slots are
            // overwritten with the content edges afterwards.
            pts[0] = l.value;
            pts[2] = l.value;
            Transformer trans=this.c;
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

                // The label baseline sits 5 units, converted by Utils.c, above the content top.
                float yOffset = Utils.c(5f);

                float PosX = pts[0];
                float PosY = viewPortHandler.b.top - yOffset;


                // The half-open check drops labels whose x lies left of the content or exactly at
                // its right edge.
                if (PosX >= viewPortHandler.b.left && PosX < viewPortHandler.b.right)
                    c.drawText(label, PosX, PosY, limitPaint);

            }
        }
    }
}
