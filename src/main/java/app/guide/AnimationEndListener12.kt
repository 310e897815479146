package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class AnimationEndListener12(val fragment: BindingFragment<*, *>, val index: Int) : AnimatorListenerAdapter() {


    override fun onAnimationEnd(animation: Animator) {
        when(index) {
            0 -> {
                (fragment as GuidePlanNearDoneFragment).isFinishing = false
                (fragment.activity as? NavigationListener)?.onNextClick(StringDecoder.decode("", ""))
            }
            else -> {
                (fragment as GoalSpeedFragment).isFinishing = false
                (fragment.activity as? NavigationListener)?.onNextClick(StringDecoder.decode("", ""))
            }
        }
    }
}
