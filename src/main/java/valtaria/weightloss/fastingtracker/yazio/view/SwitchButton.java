/*
 * A CompoundButton that draws itself: a pill-shaped track whose colour blends from grey to green,
 * and a white round thumb, both placed by a progress from 0 to 1. setChecked animates progress
 * towards the new state through one reused ValueAnimator, or jumps straight there when no
 * animation applies. setCheckedImmediatelyNoEvent detaches the listener and sets the restoring
 * flag around setChecked, so that change neither animates nor notifies.
 */
package valtaria.weightloss.fastingtracker.yazio.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CompoundButton;

import app.callbacks2.SwitchAnimationListener;

/**
 * Toggle switch: a rounded track with a thumb that slides to the right when checked.
 */
public class SwitchButton extends CompoundButton {
    private static final int ANIMATION_DURATION = 250;
    private static final int COLOR_ON = 0xFF4CAF50;
    private static final int COLOR_OFF = 0xFFDDDDDD;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final ValueAnimator progressAnimator;
    /** 0 = off, 1 = on. */
    private float progress;
    private boolean restoring;
    private OnCheckedChangeListener checkedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbPaint.setColor(0xFFFFFFFF);
        // Created with empty values; setChecked sets the start and end before each run.
        progressAnimator = ValueAnimator.ofFloat(0f, 0f).setDuration(ANIMATION_DURATION);
        progressAnimator.addUpdateListener(new SwitchAnimationListener(this));
        setClickable(true);
        setFocusable(true);
        // Starts at the position of the initial checked state, without animating.
        progress = isChecked() ? 1f : 0f;
    }

    /**
     * Static entry point for callers outside the class, since setProgress is private.
     */
    public static void updateProgress(SwitchButton switchButton, float progress) {
        switchButton.setProgress(progress);
    }

    private void setProgress(float progress) {
        // Clamped to 0..1 so the thumb stays within the track.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener);
        // Kept here as well, so setCheckedImmediatelyNoEvent can put the listener back.
        checkedChangeListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        // setChecked can run from the superclass constructor before the animator exists; the
        // constructor sets progress at its end for that case.
        if (progressAnimator == null) return;
        // Animates only for a real change while attached and not restoring. For example, checking
        // an off switch slides from the current progress to 1 in 250 ms, starting from wherever a
        // cut-off slide stopped.
        if (changed && !restoring && isAttachedToWindow()) {
            progressAnimator.cancel();
            progressAnimator.setFloatValues(progress, checked ? 1f : 0f);
            progressAnimator.start();
        } else {
            // In every other case any slide stops and the thumb jumps to the end position.
            progressAnimator.cancel();
            setProgress(checked ? 1f : 0f);
        }
    }

    /** Sets the state at once, without animation and without telling the listener. */
    public void setCheckedImmediatelyNoEvent(boolean checked) {
        OnCheckedChangeListener listener = checkedChangeListener;
        // Cleared through super so that checkedChangeListener still holds the old listener for
        // restoring.
        super.setOnCheckedChangeListener(null);
        restoring = true;
        setChecked(checked);
        restoring = false;
        super.setOnCheckedChangeListener(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The natural size is 48 by 28 dp plus padding; resolveSize lets the parent's spec limit
        // or override it.
        int width = (int) (48 * density) + getPaddingLeft() + getPaddingRight();
        int height = (int) (28 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        if (right <= left || height <= 0) return;
        float radius = height / 2f;
        trackPaint.setColor(blend(COLOR_OFF, COLOR_ON, progress));
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // Leaves a 2 dp gap between the thumb and the track edge.
        float inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        float thumbRadius = radius - inset;
        // The thumb centre runs from left plus radius to right minus radius. For example, a 144 by
        // 84 px track at progress 0.5 puts the centre 72 px from the left.
        float cx = left + radius + (right - left - 2 * radius) * progress;
        canvas.drawCircle(cx, top + radius, thumbRadius, thumbPaint);
    }

    /**
     * Blends the two ARGB colours channel by channel: fraction 0 gives from, 1 gives to, and 0.5
     * lands halfway in each channel.
     */
    private static int blend(int from, int to, float fraction) {
        int a = (int) (((from >>> 24) & 0xFF) + (((to >>> 24) & 0xFF) - ((from >>> 24) & 0xFF)) * fraction);
        int r = (int) (((from >> 16) & 0xFF) + (((to >> 16) & 0xFF) - ((from >> 16) & 0xFF)) * fraction);
        int g = (int) (((from >> 8) & 0xFF) + (((to >> 8) & 0xFF) - ((from >> 8) & 0xFF)) * fraction);
        int b = (int) ((from & 0xFF) + ((to & 0xFF) - (from & 0xFF)) * fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
