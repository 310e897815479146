/*
 * Update listener that reveals the health report's list, header label and footer once the entry
 * animation is nearly done, acting only while the fragment's isFirstVisible flag is set.
 */
package app.guide

import android.animation.ValueAnimator
import android.view.View
import app.animation.AnimationPresets
import app.shared.SharedInstance

class FragmentFadeListener(
    val fragment: GuideHealthReportFragment
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Frames before 95% progress are ignored; for example, a fraction of 0.9 returns at once,
        // while 0.96 goes on.
        if (animation.animatedFraction < 0.95f) return
        if (!fragment.isFirstVisible) return

        SharedInstance.getInstance()
        // The flag is cleared first, so later frames past 0.95 stop at the check above and the
        // reveal runs only once.
        fragment.isFirstVisible = false
        fragment.viewModel?.useAlternateTitle = false

        SharedInstance.getInstance()
        SharedInstance.getInstance()
        fragment.viewModel?.trackShow()

        fragment.binding?.let { b ->
            b.recyclerView.visibility = View.VISIBLE
            b.footerBinding.root.visibility = View.VISIBLE
            b.headerBinding.label.visibility = View.VISIBLE
            AnimationPresets.animateAll(
                b.footerBinding.root,
                b.recyclerView,
                b.headerBinding.label
            )
            AnimationPresets.slideUpAndFade(b.animationView)
            AnimationPresets.slideIn(b.recyclerView)
            AnimationPresets.slideIn(b.headerBinding.label, 120f, 800L, false)
        }
    }
}
