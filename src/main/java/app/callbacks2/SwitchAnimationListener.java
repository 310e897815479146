/*
 * Passes each animated value of a ValueAnimator to SwitchButton.updateProgress so the switch
 * follows the animation.
 */
package app.callbacks2;

import android.animation.ValueAnimator;

import valtaria.weightloss.fastingtracker.yazio.view.SwitchButton;

public final class SwitchAnimationListener implements ValueAnimator.AnimatorUpdateListener {
	public final SwitchButton switchButton;

	public SwitchAnimationListener(SwitchButton switchButton) {
		this.switchButton = switchButton;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		// The cast needs the animator to produce Float values, as one built with ofFloat does; any
		// other type throws ClassCastException.
		float animatedValue = (Float) valueAnimator.getAnimatedValue();
		SwitchButton.updateProgress(this.switchButton, animatedValue);
	}
}
