/*
 * Clears the fragment's isConfirmed flag when an animation ends, then asks the host activity to
 * navigate and close if it implements NavigationListener.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class AnimationEndListener2(
    private val fragment: DatePickerFragment
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        fragment.isConfirmed = false
        if (fragment.activity is NavigationListener) {
            (fragment.activity as NavigationListener).navigateAndClose(
                StringDecoder.decode("", "")
            )
        }
    }
}
