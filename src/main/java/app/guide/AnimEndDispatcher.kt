package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class AnimEndDispatcher(val target: BindingFragment<*, *>, val mode: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                (target as DifficultyFragment).transitioning = false
                (target.activity as? NavigationListener)?.onTransitionEnd(StringDecoder.decode("", ""))
            }
            // unreachable merged case (no caller constructs kind 1; needs app.guide.CategoryResultFragment, which nothing defines)
            // else -> {
            //     val f = target as CategoryResultFragment
            //     f.exitAnimating = false
            //     (f.activity as? NavigationListener)?.onTransitionEnd(StringDecoder.decode("", ""))
            // }
        }
    }
}
