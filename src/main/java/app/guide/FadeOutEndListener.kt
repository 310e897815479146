/*
 * When the animation ends, clears FastingTimeFragment's isTimeSaved flag and, if the hosting
 * activity is a NavigationListener, asks it to go to the next page.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class FadeOutEndListener(private val owner: FastingTimeFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val fragment = owner
        fragment.isTimeSaved = false
        if (fragment.activity is NavigationListener) {
            (fragment.activity as NavigationListener).onNextClick(
                StringDecoder.decode("", "")
            )
        }
    }
}
