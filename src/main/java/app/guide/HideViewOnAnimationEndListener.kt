package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.databinding.WeightInputBinding

/** Hides the weight page's hint once its intro animation has faded it out. */
class HideViewOnAnimationEndListener(val binding: WeightInputBinding) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        binding.subtitleText.visibility = View.GONE
    }
}
