/*
 * Writes an animator's value into a view's bottom margin each frame, reassigning the layout params
 * so it is laid out again.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

class BottomMarginUpdateListener(val view: View?, val layoutParams: ViewGroup.MarginLayoutParams) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (view != null && view.isAttachedToWindow) {
            // Values must be whole numbers, as from ValueAnimator.ofInt.
            val animatedValue = animation.animatedValue.toString().toInt()
            layoutParams.bottomMargin = animatedValue
            view.layoutParams = layoutParams
        }
    }
}
