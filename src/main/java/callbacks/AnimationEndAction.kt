package callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.guide.NavigationListener
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.guides.GoalGuideFragment

/**
 * Merged exit-animation ends; kind 4 (the only one built): GoalGuideFragment's exit ends, so its animating flag is
 * cleared and the host shows the next page.
 */
class AnimationEndAction(val target: Any, val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            4 -> {
                val fragment = target as GoalGuideFragment
                fragment.animated = false
                (fragment.activity as? NavigationListener)?.onNextClick(StringDecoder.decode("", ""))
            }
        }
    }
}
