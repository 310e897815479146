package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

/**
 * Animation end listener that clears the owner's animating flag and notifies the hosting activity.
 */
class AnimationEndListener5(val owner: GuideCategoryFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        val name = StringDecoder.decode("", "")
        owner.animating = false
        val parent = owner.activity
        if (parent is NavigationListener) {
            val callback = StringDecoder.decode("", "")
            parent.onNextClick(StringDecoder.decode("", ""))
        }
    }
}
