/*
 * A ViewPager that adds an edge overscroll and its own rules for snapping between pages. At
 * creation it puts a SnapScroller into the base pager's private scroller field, so that every page
 * animation runs for snapDuration. On the first or last page, horizontal moves shift the whole
 * view by a tenth of the finger's movement, and originalBounds records where the view started. On
 * release, restoreBounds puts the view back at that position. Then a fast fling or a drag of more
 * than half the width changes the page, and the base pager receives a cancel in place of the up
 * event.
 */
package com.google.android.insight.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class MyViewPager extends ViewPager {

    /**
     * Lives in the base pager's scroller field. Its duration overrides whatever duration the base
     * pager asks for.
     */
    public SnapScroller scroller;
    /**
     * Obtained on the first touch event that needs it, and recycled and set to null on up or
     * cancel.
     */
    public VelocityTracker velocityTracker;
    /**
     * X of the last down event or of the last move on an edge page. Used for the size of each move
     * and for the release distance.
     */
    public float lastX;
    /**
     * Empty means the view sits at its laid-out position. It is filled on the first overscroll
     * drag and cleared by restoreBounds.
     */
    public final Rect originalBounds = new Rect();
    public int snapDuration = 200;
    /**
     * False while the view is shifted. During that time move events are consumed here and never
     * reach the base pager.
     */
    public boolean settled = true;

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        initScroller();
    }

    // Replaces the base pager's scroller via reflection so page snaps use snapDuration
    public final void initScroller() {
        try {
            // Any failure here is caught and printed, and the base pager's own scroller stays in
            // place.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            scroller = new SnapScroller(getContext(), new DecelerateInterpolator());
            field.set(this, scroller);
            // Each call builds a new scroller, so the current snapDuration takes effect.
            scroller.duration = snapDuration;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void restoreBounds() {
        // Does nothing unless a drag has moved the view.
        if (!originalBounds.isEmpty()) {
            TranslateAnimation localTranslateAnimation = new TranslateAnimation(getLeft(), originalBounds.left, 0.0F, 0.0F);
            localTranslateAnimation.setDuration(snapDuration);
            startAnimation(localTranslateAnimation);
            // The view is laid out back at once, while the animation slides it visually.
            layout(originalBounds.left, originalBounds.top, originalBounds.right, originalBounds.bottom);
            // Clearing the bounds lets the next drag record fresh ones.
            originalBounds.setEmpty();
            settled = true;
        }
    }

    public final void dragLayout(float dx) {
        // The bounds are recorded only once, so repeated drags keep the view's position from
        // before any shift.
        if (originalBounds.isEmpty()) {
            originalBounds.set(getLeft(), getTop(), getRight(), getBottom());
        }
        settled = false;
        // Moves are damped to a tenth. For example, dx 50 gives delta 5, and any dx under 10
        // truncates to 0.
        int delta = (int) (dx * 0.1F);
        layout(getLeft() + delta, getTop(), getRight() + delta, getBottom());
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // An IllegalArgumentException from the base pager counts as an unhandled event.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                lastX = (int) ev.getX();
                // A new touch stops a running snap, so the finger catches the page where it is.
                if (!scroller.isFinished()) scroller.abortAnimation();
            }
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        try {
            int currentItem = getCurrentItem();
            // A null adapter counts as zero pages.
            int itemCount = getAdapter() == null ? 0 : getAdapter().getCount();
            boolean handled = false;

            if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
            velocityTracker.addMovement(ev);

            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = (int) ev.getX();
                    break;

                case MotionEvent.ACTION_MOVE:
                    // On the first or last page, drag the pager itself for an overscroll effect
                    if (currentItem == 0 || currentItem == itemCount - 1) {
                        float moveX = ev.getX();
                        float dX = moveX - lastX;
                        lastX = moveX;
                        final Rect b = originalBounds;
                        // On the first page, a rightward move of more than 30 px drags the view.
                        // Smaller moves while shifted follow the finger, but never left of the
                        // recorded left edge.
                        if (currentItem == 0) {
                            if (dX > 30) dragLayout(dX);
                            else if (!settled && getLeft() + (int)(dX*0.1F) >= b.left) {
                                layout(getLeft() + (int)(dX*0.1F), getTop(), getRight() + (int)(dX*0.1F), getBottom());
                            }
                        } else {
                            // On the last page the rule is mirrored: leftward moves beyond 30 px
                            // drag, and the right edge is the limit.
                            if (dX < -30) dragLayout(dX);
                            else if (!settled && getRight() + (int)(dX*0.1F) <= b.right) {
                                layout(getLeft() + (int)(dX*0.1F), getTop(), getRight() + (int)(dX*0.1F), getBottom());
                            }
                        }
                    } else {
                        settled = true;
                    }
                    if (!settled) return true;
                    break;

                case MotionEvent.ACTION_UP:
                    // The view goes back to its bounds before the paging decision is made.
                    restoreBounds();
                    // Velocity in pixels per second. A fling only counts above 600, for example a
                    // speed of -800 moves to the next page.
                    velocityTracker.computeCurrentVelocity(1000);
                    float xVel = velocityTracker.getXVelocity();
                    if (Math.abs(xVel) > 600) {
                        if (xVel > 0 && currentItem > 0) { setCurrentItem(currentItem - 1, true); handled = true; }
                        else if (xVel < 0 && currentItem < itemCount - 1) { setCurrentItem(currentItem + 1, true); handled = true; }
                    } else {
                        float diff = ev.getX() - lastX;
                        // With a width of 1080, the finger must travel more than 540 px.
                        if (Math.abs(diff) > getWidth() * 0.5F) {
                            if (currentItem > 0 && diff > 0) { setCurrentItem(currentItem - 1, true); handled = true; }
                            else if (diff < 0 && currentItem < itemCount - 1) { setCurrentItem(currentItem + 1, true); handled = true; }
                        }
                    }
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
            }

            // Once moveToItem has handled the release, the base pager gets a cancel in place of
            // this up event.
            if (!handled) return super.onTouchEvent(ev);
            // The base pager gets a copy of the event marked as cancel, so it drops its drag state
            // without paging a second time.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Rebuilds the scroller, so the new duration applies to later snaps.
     */
    public void setSnap_duration(int duration) {
        snapDuration = duration;
        initScroller(); // 让新的 duration 生效
    }

    /**
     * Both startScroll overloads replace the caller's duration with the duration field.
     */
    public static final class SnapScroller extends Scroller {
        public int duration;

        public SnapScroller(Context context, DecelerateInterpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public final void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }
    }
}
