package listeners

import android.animation.ValueAnimator
import android.content.Intent
import valtaria.weightloss.fastingtracker.yazio.page.calculate.BMRSetActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalculateQuestionActivity

/**
 * The animation updates built with this class, by [kind]; 1: CalculateQuestionActivity's animation. As its twin
 * CalculateProcessAnimListener: once the exit (the header label, DispatchFunction1 kind 2, sets animating) has run the
 * animation to its end, the exit is over and the next calculator page opens. JUDGEMENT: that page is BMRSetActivity,
 * the one page of the chain (CalculateProcess -> CalculateQuestion -> ... -> TransitActivity) nothing else opens; it
 * hands result 1 back the same way.
 */
class AnimationListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val activity = target as CalculateQuestionActivity
        if (animation.animatedFraction == 1.0f && activity.animating) {
            activity.animating = false
            activity.finishing = false
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.startActivityForResult(Intent(activity, BMRSetActivity::class.java), 0)
                activity.overridePendingTransition(2130771980, 2130771981)
            }
        }
    }
}
