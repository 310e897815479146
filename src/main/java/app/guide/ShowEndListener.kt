/*
 * When the animation ends, clears FastingProgressFragment3's isExiting flag and, if the hosting
 * activity is a NavigationListener, asks it to go to the next page.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class ShowEndListener(private val owner: FastingProgressFragment3) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val fragment = owner
        fragment.isExiting = false
        if (fragment.activity is NavigationListener) {
            (fragment.activity as NavigationListener).onNextClick(
                StringDecoder.decode("", "")
            )
        }
    }
}
