package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class ShowEndListener(private val owner: FastingProgressFragment3) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val fragment = owner
        fragment.isExiting = false
        if (fragment.h() is NavigationListener) {
            (fragment.h() as NavigationListener).onTransitionFinished(
                StringDecoder.decode("", "")
            )
        }
    }
}
