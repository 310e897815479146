/*
 * Applies each frame of the checked fade to the overlay, scaling the 0 to 1 value to alpha 0 to
 * 255 (0.5 gives 127 after truncation). It stores the value back in animatedFraction, so an
 * interrupted fade resumes from it.
 */
package app.card;

import android.animation.ValueAnimator;

public final class ForegroundAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final CardForegroundHelper helper;

    public ForegroundAlphaListener(CardForegroundHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CardForegroundHelper cardForegroundHelper = helper;
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        cardForegroundHelper.checkedOverlay.setAlpha((int) (255.0f * floatValue));
        cardForegroundHelper.animatedFraction = floatValue;
    }
}
