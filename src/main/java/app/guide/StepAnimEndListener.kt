package app.guide

import app.guide.NavigationListener as FoodSearchVm
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class StepAnimEndListener(
    val fragment: PlanSelectionFragment
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        fragment.isExiting = false
        if (fragment.activity is FoodSearchVm) {
            (fragment.activity as FoodSearchVm).onNextClick(StringDecoder.decode("", ""))
        }
    }
}
