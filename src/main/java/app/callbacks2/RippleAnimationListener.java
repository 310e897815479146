/*
 * Drives one of four ripple rings in a PrepiumRippleView from a ValueAnimator. On each frame it
 * writes the animated fraction into the progress field picked by stage. On the last frame it
 * resets that field to 0 and, unless finished is set, posts a RippleTask on the view's handler
 * after delay so that the ripple queue moves on. Every frame ends with invalidate so the view
 * redraws.
 */
package app.callbacks2;

import android.animation.ValueAnimator;

import valtaria.weightloss.fastingtracker.yazio.view.PrepiumRippleView;
import valtaria.weightloss.fastingtracker.yazio.view.RippleQueueAdvancer;

public final class RippleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
	public final RippleQueueAdvancer callback;
	public final long delay;
	public final boolean finished;
	public final PrepiumRippleView ripple;
	/**
	 * Stages 0 to 3 pick progress1 to progress4; any other value updates no field but still
	 * triggers a redraw.
	 */
	public final int stage;

	public RippleAnimationListener(PrepiumRippleView prepiumRippleView, int stage, boolean finished, RippleQueueAdvancer callback, long delay) {
		this.ripple = prepiumRippleView;
		this.stage = stage;
		this.finished = finished;
		this.callback = callback;
		this.delay = delay;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		float animatedFraction = valueAnimator.getAnimatedFraction();
		PrepiumRippleView prepiumRippleView = this.ripple;
		int stage = this.stage;
		if (stage == 0) {
			prepiumRippleView.progress1 = animatedFraction;
		} else if (stage == 1) {
			prepiumRippleView.progress2 = animatedFraction;
		} else if (stage == 2) {
			prepiumRippleView.progress3 = animatedFraction;
		} else if (stage == 3) {
			prepiumRippleView.progress4 = animatedFraction;
		}
		// The final frame reports a fraction of exactly 1.0f and the ring is reset to 0 in that
		// same frame, so this listener never draws it at full progress.
		if (animatedFraction == 1.0f) {
			if (stage == 0) {
				prepiumRippleView.progress1 = 0.0f;
			} else if (stage == 1) {
				prepiumRippleView.progress2 = 0.0f;
			} else if (stage == 2) {
				prepiumRippleView.progress3 = 0.0f;
			} else if (stage == 3) {
				prepiumRippleView.progress4 = 0.0f;
			}
			if (!this.finished) {
				// RippleTask with type 0 calls callback.advance(); the delay is in milliseconds,
				// as Handler.postDelayed takes it.
				prepiumRippleView.handler.postDelayed(new RippleTask(this.callback, 0), this.delay);
			}
		}
		prepiumRippleView.invalidate();
	}
}
