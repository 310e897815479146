package app.guide

import app.guide.NavigationListener as GuideHost
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder
import com.google.android.material.snackbar.BaseTransientBottomBar

class AnimationEndListener9(
    val target: Any,
    val kind: Int,
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            1 -> (target as BaseTransientBottomBar<*>).j!!
            else -> super.onAnimationStart(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                val fragment = target as GuideSummaryFragment
                fragment.animatedIn = false
                val act = fragment.activity
                if (act is GuideHost) act.onNextClick(StringDecoder.decode("", ""))
            }
            else -> (target as BaseTransientBottomBar<*>).c()
        }
    }
}
