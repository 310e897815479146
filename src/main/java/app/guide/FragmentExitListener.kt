/*
 * Ends ProgressIntroFragment2's exit transition: when the header zoom finishes, clears
 * transitioning and asks a NavigationListener activity to move to the next screen.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class FragmentExitListener(val owner: ProgressIntroFragment2) :
  AnimatorListenerAdapter() {
  override fun onAnimationEnd(animator: Animator) {
    owner.transitioning = false
    if (owner.activity is NavigationListener) {
      val parent = owner.activity
      (parent as NavigationListener).navigateNext(StringDecoder.decode("", ""))
    }
  }
}
