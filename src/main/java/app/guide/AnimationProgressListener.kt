/*
 * Sets the binding's start animation progress to 0.4 on every update from 90 percent of the
 * animator's run onward.
 */
package app.guide

import android.animation.ValueAnimator
import app.databinding.FastingClockCardBinding

class AnimationProgressListener(val host: FastingClockCardBinding) :
  ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animator: ValueAnimator) {
    if (animator.animatedFraction >= 0.9) {
      host.startAnimation.setProgress(0.4f)
    }
  }
}
