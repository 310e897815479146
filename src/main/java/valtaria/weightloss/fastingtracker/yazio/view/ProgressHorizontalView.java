/*
 * Draws a horizontal progress bar as two pills: the background across the full view, then the
 * progress from the left edge at the fraction's share of the width. setProgress ignores negatives,
 * caps values at 1, raises tiny values for display and redraws. The colors and the rounded flag
 * come from styled attributes.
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

public class ProgressHorizontalView extends View {
    public int bgColor;
    public int progressColor;
    public boolean rounded;
    public final Paint paint;
    public float progressValue;
    /**
     * Display value, which differs from progressValue only for tiny progress.
     */
    public float fraction;


    public float getProgress() {
        return progressValue;
    }

    public void setProgress(float progress) {
        if(progress < 0) {
            return;
        }
        if(progress > 1) {
            progress = 1;
        }
        this.progressValue = progress;
        fraction = progress;
        // Values between 0.001 and 0.05 draw at 5 percent, so 0.01 on a 300 px bar fills 15 px
        // while getProgress still returns 0.01.
        if(progress > 0.001D && progress < 0.05D) {
            fraction = 0.05F;
        }

        invalidate();
    }

    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.bgColor);
        paint.setAntiAlias(true);
        int progressWidth = (int) (this.getWidth() * fraction);
        RectF rect = new RectF(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight());
        // A radius of half the height gives semicircular ends.
        canvas.drawRoundRect(rect, (float)this.getHeight() / 2.0F, (float)this.getHeight() / 2.0F, paint);
        paint.setColor(this.progressColor);
        rect = new RectF(0.0F, 0.0F, progressWidth, (float)this.getHeight());
        canvas.drawRoundRect(rect, (float)this.getHeight() / 2.0F, (float)this.getHeight() / 2.0F, paint);
        if(!this.rounded) {
            if(fraction <= 0.0F) {
                paint.setColor(this.bgColor);
            }

            rect = new RectF(0.0F, (float)(this.getWidth() - progressWidth / 2), (float)this.getWidth(), (float)this.getHeight());
            canvas.drawRect(rect, paint);
        }

    }

    public ProgressHorizontalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.bgColor = 640211105;
        this.progressColor = -14100319;
        this.rounded = true;
        this.paint = new Paint();
        // Index 0 holds the background color, index 4 the progress color and index 1 the rounded
        // flag.
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrIds.progressView);
        this.bgColor = attributes.getColor(0, 640211105);
        this.progressColor = attributes.getColor(4, -14100319);
        this.rounded = attributes.getBoolean(1, true);
    }


}
