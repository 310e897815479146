/*
 * Plays a looping ripple: a center rounded rectangle pulses, then four rounded-rectangle rings
 * grow outward from it and fade. enqueueSteps fills a concurrent queue with five RippleStep
 * entries, and runNextStep polls one and starts its ValueAnimator. That step's listener and
 * handler posts receive a RippleQueueAdvancer, which runs the next step or refills the queue once
 * it is empty, so the sequence can repeat until stop. RippleFrameListener writes centerProgress
 * and invalidates. onDraw turns each progress into an inset rectangle with getRect and a rounded
 * path with buildPath, using the bounds, insets and gradient set in onLayout.
 */
package valtaria.weightloss.fastingtracker.yazio.view;

import app.text.StringDecoder;

import app.callbacks2.DeferredRunnable;
import app.callbacks2.RippleAnimationListener;
import valtaria.weightloss.fastingtracker.yazio.R;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentLinkedQueue;

public class PrepiumRippleView extends View {

    public static final int DEFAULT_INT = 0;

    public final Paint fillPaint;
    public final Paint shaderPaint;

    public final Path pathRing1;
    public final Path pathRing2;
    public final Path pathRing3;
    public final Path pathRing4;
    public final Path pathCenter;

    public final RectF bounds;
    public final RectF layoutBounds;
    public final RectF scratchRect;
    public final RectF levelRect1;
    public final RectF levelRect2;
    public final RectF levelRect4;
    public final RectF centerRect;

    /**
     * progress1 to progress4 run from 0 to 1 for the four rings, and a ring is drawn only while
     * its value is above 0.
     */
    public float progress1;
    public float progress2;
    public float progress3;
    public float progress4;
    public float centerProgress;
    public float cornerX;
    public float cornerY;

    public final ConcurrentLinkedQueue<RippleStep> steps;
    /**
     * This main-looper handler schedules the delayed advances, and stop removes everything it has
     * pending.
     */
    public final Handler handler;
    public boolean stopped;

    /**
     * Largest inset in pixels, set in onLayout; a ring at progress 0 starts this far inside the
     * bounds.
     */
    public int insetX;
    public int insetY;

    public PrepiumRippleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        pathRing1 = new Path();
        pathRing2 = new Path();
        pathRing3 = new Path();
        pathRing4 = new Path();
        pathCenter = new Path();

        bounds = new RectF();
        layoutBounds = new RectF();
        scratchRect = new RectF();
        levelRect1 = new RectF();
        levelRect2 = new RectF();
        levelRect4 = new RectF();
        centerRect = new RectF();

        progress1 = 0.0f;
        progress2 = 0.0f;
        progress3 = 0.0f;
        progress4 = 0.0f;
        centerProgress = 0.0f;
        cornerX = 0.0f;
        cornerY = 0.0f;
        stopped = false;

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        steps = new ConcurrentLinkedQueue<>();
        handler = new Handler(Looper.getMainLooper(), new RippleMessageCallback());
        insetX = DEFAULT_INT;
        insetY = DEFAULT_INT;

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor(StringDecoder.decode("", "")));

        shaderPaint.setStyle(Paint.Style.FILL);
        shaderPaint.setColor(Color.parseColor(StringDecoder.decode("", "")));

        cornerX = getResources().getDimensionPixelSize(R.dimen.dp_3);
        cornerY = getResources().getDimensionPixelSize(R.dimen.dp_3);
    }

    public final void buildPath(RectF rect, Path path) {
        float radiusX = this.cornerX;
        float radiusY = this.cornerY;
        // Resetting first keeps repeated draws from piling shapes into the same path.
        path.reset();
        path.addRoundRect(rect, radiusX, radiusY, Path.Direction.CW);
    }

    public final RectF getRect(float process, int level) {
        RectF rect = this.scratchRect;
        RectF layoutAnimProgress = this.bounds;
        // Each level gets its own rectangle, so a result kept by a caller is not overwritten by
        // the next call; level 3 and any unknown level share scratchRect.
        switch(level) {
            case 1:
                rect = this.levelRect1;
                rect.set(layoutAnimProgress);
                break;
            case 2:
                rect = this.levelRect2;
                rect.set(layoutAnimProgress);
                break;
            case 4:
                rect = this.levelRect4;
                rect.set(layoutAnimProgress);
                break;
            case 111:
                rect = this.centerRect;
                rect.set(layoutAnimProgress);
                break;
            default:
                rect.set(layoutAnimProgress);
        }

        // The center block (level 111) uses half the inset and its own scale factor
        float progressOfDimen;
        float progressOfDimenPair;
        // Rings take the full inset at process 0 and none at 1, so they grow out to the view edge.
        // The center uses half the inset times (2 - process). Example at density 3, where insetX
        // is 66: a ring at 0.5 is inset 33 px, and the center shrinks its inset from 66 px at 0 to
        // 33 px at 1.
        if (level == 111) {
            progressOfDimen = (float)(this.insetX / 2) * (2.0F - process);
            progressOfDimenPair = (float)(this.insetY / 2) * (2.0F - process);
        } else {
            progressOfDimen = (1.0F * this.insetX) * (1.0F - process);
            progressOfDimenPair = (1.0F * this.insetY) * (1.0F - process);
        }

        rect.inset(progressOfDimen, progressOfDimenPair);
        return rect;
    }

    public final void runNextStep() {
        if (!this.stopped) {
            // A fresh advancer is handed to this step's listener so it can move the queue on.
            RippleQueueAdvancer next = new RippleQueueAdvancer(this);
            if (!this.stopped) {
                RippleStep step = this.steps.poll();
                if (step != null) {
                    switch(step.stage) {
                        case 0:
                            // Stage 0 pulses the center up to 1 and back to 0 within 300 ms.
                            ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F, 0.0F});
                            animator.setDuration(300L);
                            animator.addUpdateListener(new RippleFrameListener(this, next, step.delay));
                            animator.start();
                            break;
                        case 1:
                            // Stages 1 to 4 start the rings with indexes 0 to 3.
                            this.startRipple(0, next, step.delay, step.repeat);
                            break;
                        case 2:
                            this.startRipple(1, next, step.delay, step.repeat);
                            break;
                        case 3:
                            this.startRipple(2, next, step.delay, step.repeat);
                            break;
                        case 4:
                            this.startRipple(3, next, step.delay, step.repeat);
                            break;
                    }
                }

            }
        }
    }

    public final void startRipple(int stage, final RippleQueueAdvancer advancer, final long nextDelay, final boolean repeat) {
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
        animator.setDuration(800L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new RippleAnimationListener(this, stage, repeat, advancer, nextDelay));
        animator.start();
        // For repeating steps, the runnable is posted nextDelay after the ring starts, while its
        // 800 ms animation is still running.
        if (repeat) {
            this.handler.postDelayed((Runnable)(new DeferredRunnable(advancer, 0)), nextDelay);
        }

    }
    public final void stop() {
        this.steps.clear();
        this.stopped = true;
        // A null token removes every pending callback and message. Nothing in this class sets
        // stopped back to false, so later enqueueSteps calls do nothing.
        this.handler.removeCallbacksAndMessages((Object)null);
    }
    public final void enqueueSteps() {
        if (!this.stopped) {
            // Clearing first keeps a refill from stacking onto leftover steps.
            this.steps.clear();
            // Each step is (delay, stage, repeat). The center pulse comes first, with a 100 ms
            // pause after it ends, then rings 1 to 4, whose delays of 300, 300, 300 and 750 ms set
            // when the handler's next runnable fires.
            this.steps.offer(new RippleStep(100L, 0, false));
            this.steps.offer(new RippleStep(300L, 1, true));
            this.steps.offer(new RippleStep(300L, 2, true));
            this.steps.offer(new RippleStep(300L, 3, true));
            this.steps.offer(new RippleStep(750L, 4, true));
            this.runNextStep();
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rect;
        Path path;
        if (this.progress1 > 0.0F) {
            rect = this.getRect(this.progress1, 1);
            // Alpha falls as the ring grows: progress 0.25 gives 191 and 0.5 gives 127, so each
            // ring fades out toward the edge.
            this.fillPaint.setAlpha((int)(255.0F * (1.0F - this.progress1)));
            path = this.pathRing1;
            this.buildPath(rect, path);
            canvas.drawPath(path, this.fillPaint);
        }

        if (this.progress2 > 0.0F) {
            rect = this.getRect(this.progress2, 2);
            this.fillPaint.setAlpha((int)(255.0F * (1.0F - this.progress2)));
            path = this.pathRing2;
            this.buildPath(rect, path);
            canvas.drawPath(path, this.fillPaint);
        }

        if (this.progress3 > 0.0F) {
            rect = this.getRect(this.progress3, 3);
            this.fillPaint.setAlpha((int)(255.0F * (1.0F - this.progress3)));
            path = this.pathRing3;
            this.buildPath(rect, path);
            canvas.drawPath(path, this.fillPaint);
        }

        if (this.progress4 > 0.0F) {
            rect = this.getRect(this.progress4, 4);
            path = this.pathRing4;
            this.buildPath(rect, path);
            if (this.fillPaint != null) {
                canvas.drawPath(path, this.fillPaint);
            }
        }

        // The center block is drawn on every frame and drawn last, so it sits on top of the rings.
        rect = this.getRect(this.centerProgress, 111);
        path = this.pathCenter;
        this.buildPath(rect, path);
        if (this.shaderPaint != null) {
            canvas.drawPath(path, this.shaderPaint);
        }

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.bounds.set(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight());
        this.layoutBounds.set(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight());
        // 22dp and 25dp are converted to pixels and rounded by adding 0.5; at density 3 this gives
        // 66.5, stored as 66, and 75.5, stored as 75.
        this.insetX = (int) (22 * getContext().getResources().getDisplayMetrics().density  + 0.5f);
        this.insetY = (int) (25 * getContext().getResources().getDisplayMetrics().density  + 0.5f);
        // The center gradient runs left to right across the current width and is rebuilt on each
        // layout.
        this.shaderPaint.setShader(new LinearGradient(0.0F, 0.0F, (float)this.getWidth(), 0.0F, Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", "")), Shader.TileMode.CLAMP));
    }

    public final class RippleStep {
        public final int stage;
        public final long delay;
        public final boolean repeat;

        public RippleStep(long delay, int stage, boolean repeat) {
            this.stage = stage;
            this.delay = delay;
            this.repeat = repeat;
        }
    }
}
