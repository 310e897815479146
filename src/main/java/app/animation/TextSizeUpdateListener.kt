/*
 * Animates a TextView's size by applying each frame's float value in pixels, skipping frames when
 * the view is null or detached.
 */
package app.animation

import android.animation.ValueAnimator
import android.util.TypedValue
import android.widget.TextView

class TextSizeUpdateListener(val textView: TextView?) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (textView != null && textView.isAttachedToWindow) {
            val animatedValue = animation.animatedValue.toString().toFloat()
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, animatedValue)
        }
    }
}
