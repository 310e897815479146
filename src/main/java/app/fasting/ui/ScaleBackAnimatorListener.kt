/*
 * Scales an image back to its normal size over 200 milliseconds once the animation it listens to
 * ends.
 */
package app.fasting.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.appcompat.widget.AppCompatImageView

class ScaleBackAnimatorListener(private val image: AppCompatImageView) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // animate() returns the view's shared animator, so the listener is cleared first;
        // otherwise the scale-back's own end would call this method again and restart it without
        // end.
        image.animate().setListener(null)
        image.animate().scaleX(1f).scaleY(1f).setDuration(200L).start()
    }
}
