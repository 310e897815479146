/*
 * When the animation ends, clears the fragment's dismissing flag and, if its activity implements
 * NavigationListener, asks that activity to move to the next screen.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class FragmentAnimationEndListener2(val owner: MotivatesFragment) :
  AnimatorListenerAdapter() {
  override fun onAnimationEnd(animator: Animator) {
    owner.isDismissing = false
    if (owner.activity is NavigationListener) {
      val parent = owner.activity
      (parent as NavigationListener).navigateNext(StringDecoder.decode("", ""))
    }
  }
}
