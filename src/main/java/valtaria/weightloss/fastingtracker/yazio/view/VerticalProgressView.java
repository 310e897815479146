/*
 * Draws a vertical progress bar that fills from the bottom: a background pill over the view, then
 * a progress pill whose height is the fraction's share of the view height. setProgress caps the
 * fraction at 1 and redraws. At draw time getBeautyProcess lifts small positive fractions so the
 * filled part is at least as tall as the bar is wide. The colors and the rounded flag come from
 * styled attributes.
 */
package valtaria.weightloss.fastingtracker.yazio.view;

import app.attrs.StyleableAttrIds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class VerticalProgressView extends View {
    public int bgColor;
    public int progressColor;
    public boolean rounded;
    public final Paint paint;
    public float fraction;

    public final void setFraction(float fraction, boolean forceSetFraction) {
        // Only the upper bound is capped; values at or below 0 are stored unchanged.
        this.fraction = fraction > (float)1 ? (float)1 : fraction;
        // Passing true stores the value without invalidating, as onLayout does.
        if (!forceSetFraction) {
            this.invalidate();
        }

    }

    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float progressProcess = this.getBeautyProcess();
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.bgColor);
        RectF rect = new RectF(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight());
        // A radius of half the width rounds the top and bottom ends.
        canvas.drawRoundRect(rect, (float)this.getWidth() / 2.0F, (float)this.getWidth() / 2.0F, paint);
        paint.setColor(this.progressColor);
        // Example: width 20 and height 200 give a minimum of 0.1, so fraction 0.03 draws 20 px, a
        // circle as tall as it is wide.
        int progressHeight = (int) ((float)this.getHeight() * progressProcess);
        rect = new RectF(0.0F, (float)(this.getHeight() - progressHeight), (float)this.getWidth(), (float)this.getHeight());
        canvas.drawRoundRect(rect, (float)this.getWidth() / 2.0F, (float)this.getWidth() / 2.0F, paint);
        if (!this.rounded) {
            if (progressProcess <= 0.0F) {
                paint.setColor(this.bgColor);
            }

            rect = new RectF(0.0F, (float)(this.getHeight() - progressHeight / 2), (float)this.getWidth(), (float)this.getHeight());
            canvas.drawRect(rect, paint);
        }

    }

    public void setProgress(float fraction) {
        this.setFraction(fraction, false);
    }

    public VerticalProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.bgColor = 640211105;
        this.progressColor = -14100319;
        this.rounded = true;
        this.paint = new Paint();
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrIds.progressView);
        this.bgColor = attributes.getColor(0, 640211105);
        this.progressColor = attributes.getColor(4, -14100319);
        this.rounded = attributes.getBoolean(1, true);
    }

    // Small non-zero progress is raised so the filled part is at least as tall as the rounded cap
    private float getBeautyProcess() {
        // Before layout the height is 0, and using 1 avoids dividing by zero.
        int height = this.getHeight() <= 0 ? 1 : this.getHeight();
        float limitLeftPos = (float)this.getWidth() * 1.0F / (float)height;
        // A zero width would give a zero minimum, so 0.05 is used instead.
        if (limitLeftPos <= 0.0F) {
            limitLeftPos = 0.05F;
        }

        float beautyPosition = this.fraction > 0.0F && this.fraction < limitLeftPos ? limitLeftPos : this.fraction;
        return beautyPosition;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.setFraction(this.fraction, true);
    }


}
