/*
 * Hides the host fragment's animation view once its animator reaches the final frame, so the view
 * is gone after the animation completes.
 */
package app.guide

import android.animation.ValueAnimator
import android.view.View

class AnimationHideListener(val host: HeightPickerFragment) :
  ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animator: ValueAnimator) {
    if (animator.animatedFraction == 1.0f) {
      val binding = host.binding
      if (binding != null) {
        val view = binding.animationView
        if (view != null) {
          view.setVisibility(View.GONE)
        }
      }
    }
  }
}
