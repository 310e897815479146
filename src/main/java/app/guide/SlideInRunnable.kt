/*
 * Runs a slide-in on a divider section. It sets the top panel's bottom margin to the fragment's
 * lazyHelper value and animates it back to zero over 400 ms. It also fades in the bottom divider,
 * slides the top divider by the negative of that value, and then launches animIn in the fragment's
 * lifecycle scope.
 */
package app.guide

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.animation.AnimationPresets
import app.animation.BottomMarginUpdateListener
import app.text.AnimationInterpolators
import app.databinding.DividerSectionBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class SlideInRunnable(
    val owner: FastingFragment3,
    val binding: DividerSectionBinding,
) : Runnable {
    override fun run() {
        val fragment = owner
        // lazyHelper must be a Number or this cast throws; its integer part is the starting
        // margin.
        val target = (fragment.lazyHelper as Number).toInt()
        val panel = binding.topPanel
        val params =
            if (panel.layoutParams is ConstraintLayout.LayoutParams) {
                panel.layoutParams as ConstraintLayout.LayoutParams
            } else {
                panel.layoutParams as ViewGroup.MarginLayoutParams
            }
        // The margin is applied before the animator starts, so the first frame already begins at
        // target.
        params.bottomMargin = target
        panel.layoutParams = params

        ValueAnimator.ofInt(target, 0).apply {
            duration = 400L
            interpolator = AnimationInterpolators.defaultInterpolator()
            startDelay = 0L
            addUpdateListener(BottomMarginUpdateListener(panel, params))
            start()
        }

        binding.markerOne.visibility = View.VISIBLE
        AnimationPresets.fadeIn(binding.bottomDivider, 0x2EE, 0L, 0xC)
        binding.bottomDivider.visibility = View.VISIBLE

        AnimationPresets.slideOutSimple(binding.topDivider, target.toFloat() * -1, 0x190L)
        binding.topDivider.visibility = View.VISIBLE

        // Because animIn runs in lifecycleScope, it is cancelled if the fragment's lifecycle is
        // destroyed first.
        fragment.lifecycleScope.launch { animIn(binding) }
    }
}
