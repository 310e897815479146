/*
 * Sets a view's layout width from an animator's float value on each frame.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View

class WidthUpdateListener(val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val lp = view.layoutParams
        val animatedValue = animation.animatedValue.toString().toFloat()
        lp.width = animatedValue.toInt()
        // Reassigning the params, not just changing them, makes the view lay out again.
        view.layoutParams = lp
    }
}
