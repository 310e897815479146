/*
 * Drives the center pulse of PrepiumRippleView: each frame copies the animated value into
 * centerProgress and redraws. On the final frame, unless the view was stopped, it posts the next
 * advance after the step's delay.
 */
package valtaria.weightloss.fastingtracker.yazio.view;

import android.animation.ValueAnimator;

public final class RippleFrameListener implements ValueAnimator.AnimatorUpdateListener {
    public final PrepiumRippleView view;
    public final RippleQueueAdvancer advancer;
    public final long delay;

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {

        Float realProgress = (Float) it.getAnimatedValue();
        this.view.centerProgress = realProgress;
        this.view.invalidate();
        if (it.getAnimatedFraction() == 1.0F && !this.view.stopped) {
            this.view.handler.postDelayed((Runnable)(new Runnable() {
                @Override
                public final void run() {
                    // Checked again when the runnable runs, in case stop came during the delay.
                    if (!view.stopped) {
                        advancer.advance();
                    }

                }
            }), this.delay);
        }

    }

    public RippleFrameListener(PrepiumRippleView view, RippleQueueAdvancer advancer, long delay) {
        super();
        this.view = view;
        this.advancer = advancer;
        this.delay = delay;
    }
}
