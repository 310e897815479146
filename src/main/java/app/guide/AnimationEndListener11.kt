package app.guide

import app.guide.NavigationListener as FoodSearchVm
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class AnimationEndListener11(private val fragment: CalorieGuideFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.isClosing = false
        if (fragment.activity is FoodSearchVm) {
            (fragment.activity as FoodSearchVm).onNextClick(StringDecoder.decode("", ""))
        }
    }
}
