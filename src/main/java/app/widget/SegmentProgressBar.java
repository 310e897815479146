package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * One segment of the insight reader's progress bar: a rounded track in the bar colour, filled up to
 * the target progress (0 to 1: the reader gives the shown card's elapsed share of its time, and 100, clamped to full, for a full
 * segment).
 */
public class SegmentProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float targetProgress;

    public SegmentProgressBar(Context context) {
        super(context);
        setColor(Color.WHITE);
    }

    public void setColor(int color) {
        fillPaint.setColor(color);
        trackPaint.setColor(color);
        trackPaint.setAlpha(Color.alpha(color) * 3 / 10);
        invalidate();
    }

    /** The progress to show, 0 to 1; values outside are clamped. */
    public void setTargetProgress(float progress) {
        targetProgress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        rect.set(0, 0, getWidth() * targetProgress, getHeight());
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
    }
}
