/*
 * When an animation on the given CalorieGuideFragment ends, clears its isClosing flag, then asks a
 * NavigationListener host activity to show the next screen.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class AnimationEndListener11(private val fragment: CalorieGuideFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.isClosing = false
        if (fragment.activity is NavigationListener) {
            (fragment.activity as NavigationListener).onNextClick(StringDecoder.decode("", ""))
        }
    }
}
