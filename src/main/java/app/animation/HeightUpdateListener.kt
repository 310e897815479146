/*
 * Sets a view's layout height from an animator's float value on each frame.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View

class HeightUpdateListener(val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val lp = view.layoutParams
        val animatedValue = animation.animatedValue.toString().toFloat()
        // toInt truncates toward zero: 99.7 gives 99.
        lp.height = animatedValue.toInt()
        view.layoutParams = lp
    }
}
