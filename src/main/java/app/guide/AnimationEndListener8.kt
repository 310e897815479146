/*
 * On animation end, kind 0 clears inAnimation on a FastingGuideFragment owner and calls
 * navigateTo; any other kind clears isLeaving on a WorkScheduleFragment owner and calls
 * onNextClick, each only if the activity is a NavigationListener.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class AnimationEndListener8(val owner: BindingFragment<*, *>, val kind: Int) : AnimatorListenerAdapter() {
  override fun onAnimationEnd(animation: Animator) {
    when (kind) {
      0 -> (owner as FastingGuideFragment).apply { inAnimation = false; (activity as? NavigationListener)?.navigateTo(StringDecoder.decode("", "")) }
      else -> (owner as WorkScheduleFragment).apply { isLeaving = false; (activity as? NavigationListener)?.onNextClick(StringDecoder.decode("", "")) }
    }
  }
}
