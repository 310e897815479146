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
            // unreachable merged case (no caller constructs kind 1; the snackbar's own show animation, R8 member j)
            // 1 -> (target as BaseTransientBottomBar<*>).j!!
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
            // unreachable merged case (no caller constructs it; the snackbar's own show animation, R8 member c)
            // else -> (target as BaseTransientBottomBar<*>).c()
        }
    }
}
