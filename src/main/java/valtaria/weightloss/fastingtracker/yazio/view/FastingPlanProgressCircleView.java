/*
 * Draws a circular progress ring: a stroked background circle, then a round-capped arc from the
 * top that sweeps clockwise by progress, read as a percentage. Mode 1 paints only the background,
 * with a sweep gradient. Mode 2 adds a moon icon at the top and a sun icon at the arc's end, found
 * by measuring a path built from the same arc. setBeautyStyle, setMode and
 * setDimenRingWidthNoInvalidate only store their value, so it shows on the next draw, while
 * setProgress, the color setters and setDimenRingWidth also post a redraw. Icon bitmaps are
 * decoded on first use and cached in fields.
 */
package valtaria.weightloss.fastingtracker.yazio.view;

import app.callbacks2.ProgressAnimatorListener;
import valtaria.weightloss.fastingtracker.yazio.R;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

public class FastingPlanProgressCircleView extends View {
    public static final int DEFAULT_INT = 0;
    public int bgColor;
    public int progressColor;
    public boolean beautyStyle;
    public final Paint paint;
    public float progress;
    public int ringWidth;
    public int mode;
    public final Path arcPath;
    public Bitmap sunBitmapCache;
    public Bitmap moonBitmapCache;
    public final PathMeasure pathMeasure;

    public FastingPlanProgressCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, DEFAULT_INT);
        this.bgColor = -1;
        this.progressColor = -299461;
        this.beautyStyle = false;
        this.paint = new Paint();
        this.progress = 65.0F;
        this.mode = 0;
        this.arcPath = new Path();
        this.pathMeasure = new PathMeasure();
        this.paint.setAntiAlias(true);
        // The ring width is both the stroke width and the inset that keeps the stroke inside the
        // view.
        ringWidth = (int) context.getResources().getDimension(R.dimen.dp_10);
    }

    // Leaves room for the rounded caps so the arc only closes at full progress
    private float getBeautySweepAngle() {
        float width = (float) this.getWidth();
        // A round cap reaches past each arc end by half the stroke, an angle of
        // asin((ringWidth/2)/(width/2)) at the center, and both caps are taken off 360. Example:
        // width 200 and ringWidth 20 give asin(0.1) = 5.74 degrees, so the limit is about 348.5
        // degrees.
        float limitProcess = ((float) 360 - 2 * ((float) Math.toDegrees(Math.asin((1.0F * (float) this.ringWidth / 2.0F) / (width / 2.0F)))));
        // Progress is clamped to 100 and then scales the limit, so with that example 50 sweeps
        // about 174.3 degrees. Only 100 reaches the limit, and then a full 360 is returned so the
        // ring closes without a gap between the caps.
        float beautyProcess = this.progress > 100.0F ? 100.0F : this.progress;
        float sweepAngle = (float) beautyProcess / 100.0F * limitProcess;
        if (sweepAngle >= limitProcess) {
            sweepAngle = 360.0F;
        }

        return sweepAngle;
    }

    private final Bitmap getMoonBitmap() {
        if (this.moonBitmapCache == null) {
            this.moonBitmapCache = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_fasting_plan_moon);
        }

        return this.moonBitmapCache;
    }

    private final Bitmap getSunBitmap() {
        if (this.sunBitmapCache == null) {
            this.sunBitmapCache = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_fasting_plan_sun);
        }

        return this.sunBitmapCache;
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float startAngle = 270.0F;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth((float) this.ringWidth);
        float cx = (float) this.getWidth() / 2.0F;
        // Both center coordinates come from the width, so the circle is centered for a square
        // view.
        float cy = (float) this.getWidth() / 2.0F;
        // Pulling the radius in by half the stroke keeps the stroke inside the view: width 200 and
        // ringWidth 20 give radius 90, painting from 80 to 100 px out from the center.
        float radius = (float) this.getWidth() / 2.0F - (float) this.ringWidth / 2.0F;
        this.paint.setColor(this.bgColor);
        if (mode == 1) {
            // The six gradient colors start and end with the same value, so the sweep shows no
            // seam where it wraps around.
            this.paint.setShader(new SweepGradient(cx, cy, new int[]{-23735, -35501, -3613054, -5788, -12948, -23735}, (float[]) null));
        }

        canvas.drawCircle(cx, cy, radius, this.paint);
        if (mode == 1) {
            return;
        }
        this.paint.setColor(this.progressColor);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        float sweepAngle = 0.0F;
        if (this.beautyStyle) {
            sweepAngle = this.getBeautySweepAngle();
        } else {
            // This is a plain linear mapping: progress 50 gives 180 degrees and progress 25 gives
            // 90.
            float fullCircle = (float) 360;
            float fraction = (float) this.progress / 100.0F;
            sweepAngle = fullCircle * fraction;
        }

        RectF rectF = new RectF((float) this.ringWidth / 2.0F, (float) this.ringWidth / 2.0F, (float) this.getWidth() - (float) this.ringWidth / 2.0F, (float) this.getHeight() - (float) this.ringWidth / 2.0F);
        // 270 degrees is the top of the circle in Android's angle system, where 0 lies at three
        // o'clock and positive sweeps run clockwise.
        canvas.drawArc(rectF, 270.0F, sweepAngle, false, this.paint);
        if (mode == 2) {
            Bitmap moonBitmap = this.getMoonBitmap();
            if (moonBitmap != null) {
                // The moon is centered horizontally and vertically centered on the stroke's
                // midline at the top of the ring.
                canvas.drawBitmap(moonBitmap, (float) (this.getWidth() / 2 - moonBitmap.getWidth() / 2), (float) ((int) ((float) this.ringWidth / 2.0F) - moonBitmap.getHeight() / 2), (Paint) null);
            }

            // The path repeats the drawn arc so PathMeasure can report where it ends. Asking for
            // the position at the full length puts the arc's end point into pos as x and y.
            this.arcPath.reset();
            this.arcPath.addArc(rectF, startAngle, sweepAngle);
            this.pathMeasure.setPath(this.arcPath, false);
            float length = this.pathMeasure.getLength();
            float[] pos = new float[]{0.0F, 0.0F};
            this.pathMeasure.getPosTan(length, pos, (float[]) null);
            Bitmap sunBitmap = this.getSunBitmap();
            if (sunBitmap != null) {
                // With no sweep there is no arc end to follow, so the sun takes the moon's spot at
                // the top.
                if (sweepAngle == 0.0F) {
                    canvas.drawBitmap(sunBitmap, (float) (this.getWidth() / 2 - moonBitmap.getWidth() / 2), (float) ((int) ((float) this.ringWidth / 2.0F) - moonBitmap.getHeight() / 2), (Paint) null);
                } else if (sweepAngle < 360.0F) {
                    canvas.drawBitmap(sunBitmap, pos[0] - sunBitmap.getWidth() / 2, pos[1] - sunBitmap.getHeight() / 2, (Paint) null);
                }
            }
        }
    }



    public void setProgress(float progress) {
        this.progress = progress;
        this.postInvalidate();
    }

    public void setBeautyStyle(boolean beautyStyle) {
        this.beautyStyle = beautyStyle;
    }

    public void setColorProgress(int progressColor) {
        this.progressColor = progressColor;
        this.postInvalidate();
    }

    public void setColorProgressBg(int bgColor) {
        this.bgColor = bgColor;
        this.postInvalidate();
    }

    public void setDimenRingWidthNoInvalidate(int width) {
        this.ringWidth = width;

    }

    public void setDimenRingWidth(int width) {
        this.ringWidth = width;
        this.postInvalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;

    }

    public void setDuration(long delay) {
        // Despite its name, this starts an animation at once, running from 1 to 65 over the given
        // number of milliseconds and slowing toward the end. Each value goes to
        // ProgressAnimatorListener together with this view.
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{1.0F, 65.0F});
        animator.setDuration(delay);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ProgressAnimatorListener(this, 0));
        animator.start();
    }
}
