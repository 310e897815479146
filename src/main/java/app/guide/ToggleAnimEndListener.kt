/*
 * Finishes an exit animation for FastingHomeFragment in mode 0, or for HeightPickerFragment in any
 * other mode. It clears the owner's in-progress flag so the fragment accepts input again, then
 * asks the hosting activity, when it implements NavigationListener, to go to the next page.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class ToggleAnimEndListener(
    private val owner: BindingFragment<*, *>,
    private val mode: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                val fragment = owner as FastingHomeFragment
                fragment.animating = false
                if (fragment.activity is NavigationListener) {
                    (fragment.activity as NavigationListener).onNextClick(StringDecoder.decode("", ""))
                }
            }
            else -> {
                // Any nonzero mode casts to HeightPickerFragment, so passing any other owner class
                // with such a mode throws ClassCastException here.
                val fragment = owner as HeightPickerFragment
                fragment.exitStarted = false
                if (fragment.activity is NavigationListener) {
                    (fragment.activity as NavigationListener).onNextClick(StringDecoder.decode("", ""))
                }
            }
        }
    }
}
