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
                if (fragment.h() is NavigationListener) {
                    (fragment.h() as NavigationListener).onTransitionFinished(StringDecoder.decode("", ""))
                }
            }
            else -> {
                val fragment = owner as HeightPickerFragment
                fragment.exitStarted = false
                if (fragment.h() is NavigationListener) {
                    (fragment.h() as NavigationListener).onTransitionFinished(StringDecoder.decode("", ""))
                }
            }
        }
    }
}
