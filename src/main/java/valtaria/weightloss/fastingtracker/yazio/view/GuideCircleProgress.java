/*
 * Draws a faint full ring and, over it, an arc that starts at the top and covers progress percent
 * of the circle. setViewData starts a linear ValueAnimator from the given start percent to 100
 * over the given duration and attaches a GuideCircleAnimatorListener bound to this view.
 * setProgress stores the value and redraws. New data and detaching from the window both cancel any
 * running animation, and null data only stops it.
 */
package valtaria.weightloss.fastingtracker.yazio.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.callbacks2.DispatchingFunction0;
import app.callbacks2.GuideCircleAnimatorListener;
import app.callbacks2.GuideCirclePaintFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A ring that fills up clockwise over a given time (the onboarding's "calculating" circle); the progress callback
 * hears each whole percent.
 */
public class GuideCircleProgress extends View {
    public static final int ZERO = 0;

    /** Fill the ring from {@code progress} percent to 100 in {@code duration} milliseconds. */
    public static final class ProgressData {
        public final long duration;
        public final float progress;

        public ProgressData(long duration, float progress) {
            this.duration = duration;
            this.progress = progress;
        }
    }

    /**
     * Made once per view; the constructor then sets its width and alpha.
     */
    private final Paint trackPaint = (Paint) new GuideCirclePaintFactory().invoke();
    private Paint progressPaint;
    private final RectF oval = new RectF();
    private float progress;
    private int currentProgress;
    private ValueAnimator animator;
    private Function1<Integer, Unit> progressCallback;

    public GuideCircleProgress(Context context) {
        this(context, null);
    }

    public GuideCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 6 dp stroke, for example 18 px on a density-3 screen.
        float width = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStrokeWidth(width);
        // 0x66 is 102 of 255, about 40% opaque, so the track sits faint under the arc.
        trackPaint.setAlpha(0x66);
    }

    /** The ring's paint: the track colour, drawn with a soft shadow. */
    public Paint createShadowPaint(Context context) {
        // Copies the factory's paint, so the width and shadow set here stay on this paint alone.
        Paint paint = new Paint((Paint) new GuideCirclePaintFactory().invoke());
        paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
        // Blur of 4 dp with no offset, in black at alpha 0x33.
        paint.setShadowLayer(4 * context.getResources().getDisplayMetrics().density, 0f, 0f, 0x33000000);
        return paint;
    }

    public void setViewData(ProgressData data) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (data == null) {
            return;
        }
        // For example, progress 20 and duration 4000 fill from 20% to 100% in 4 s, which is 20
        // percent per second.
        ValueAnimator anim = ValueAnimator.ofFloat(data.progress, 100f);
        anim.setDuration(data.duration);
        anim.setInterpolator(new LinearInterpolator());
        anim.addUpdateListener(new GuideCircleAnimatorListener(this));
        // Kept so that a later setViewData or a detach can cancel it.
        animator = anim;
        anim.start();
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Not clamped: values above 100 draw the full circle, and negative values sweep backwards.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        // Only stores the value; the drawing here does not read it.
        this.currentProgress = currentProgress;
    }

    public ValueAnimator getAnimator() {
        return animator;
    }

    public void setAnimator(ValueAnimator animator) {
        this.animator = animator;
    }

    public Function1<Integer, Unit> getProgressCallback() {
        return progressCallback;
    }

    public void setProgressCallback(Function1<Integer, Unit> progressCallback) {
        this.progressCallback = progressCallback;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animation together with the view, so it no longer runs after the view is
        // detached.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progressPaint == null) {
            // Created on the first draw and reused after that.
            progressPaint = (Paint) new DispatchingFunction0(0, this, getContext()).invoke();
        }
        // An inset of twice the stroke width keeps the arc inside the padding. For example, a 6 px
        // stroke in a 200 px square view with no padding gives an oval from 12 to 188.
        float inset = progressPaint.getStrokeWidth() * 2;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        // A view too small after the insets draws nothing.
        if (oval.width() <= 0 || oval.height() <= 0) return;
        canvas.drawArc(oval, 0f, 360f, false, trackPaint);
        // -90 degrees is 12 o'clock; progress 25 sweeps 90 degrees clockwise to 3 o'clock.
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, progressPaint);
    }
}
