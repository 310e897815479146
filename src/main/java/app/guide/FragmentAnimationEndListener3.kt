package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import app.text.StringDecoder

class FragmentAnimationEndListener3(
    val target: BindingFragment<*, *>,
    val mode: Int,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            // unreachable merged case (no caller constructs kind 0; needs app.guide.ActivityHost, which nothing defines)
            // 0 -> {
            //     val fragment = target as ActivityHost
            //     fragment.exiting = false
            //     if (fragment.activity is NavigationListener) {
            //         (fragment.activity as NavigationListener).navigateNext(StringDecoder.decode("", ""))
            //     }
            // }
            else -> {
                val fragment = target as CelebrateGuideFragment
                fragment.hasStarted = false
                if (fragment.activity is NavigationListener) {
                    (fragment.activity as NavigationListener).navigateNext(StringDecoder.decode("", ""))
                }
            }
        }
    }
}
