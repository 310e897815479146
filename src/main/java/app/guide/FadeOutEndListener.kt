package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class FadeOutEndListener(private val owner: FastingTimeFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val fragment = owner
        fragment.isTimeSaved = false
        if (fragment.h() is NavigationListener) {
            (fragment.h() as NavigationListener).onTransitionFinished(
                StringDecoder.decode("", "")
            )
        }
    }
}
