/*
 * When the intro page's exit animation ends, clears its exitStarted flag and notifies the host
 * activity if it implements NavigationListener.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class FragmentAnimEndListener(val owner: GuideIntroOneFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        owner.exitStarted = false
        val parent = owner.activity
        (parent as? NavigationListener)?.onAnimationFinished(StringDecoder.decode("", ""))
    }
}
