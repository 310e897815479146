package app.ratedialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.widget.StarCheckView

/**
 * The dialog's stars in reading order: until the user picks one, each star in turn swells and settles
 * as a hint, one pass from the first to the last.
 */
class StarGroup : StateListener {
    @JvmField var listener: StarClickListener? = null
    @JvmField var selectedIndex = -1
    @JvmField var touched = false
    @JvmField var stars: ArrayList<View> = ArrayList()

    override fun onRatingSelected(index: Int) {
        touched = true
        selectedIndex = index
    }

    override fun startHint() {
        if (touched) return
        selectedIndex = -1
        next()
    }

    fun next() {
        if (touched) return
        selectedIndex++
        val star = stars.getOrNull(selectedIndex) as? StarCheckView ?: return
        val rest = star.c
        ValueAnimator.ofFloat(rest, rest * 1.3f, rest).apply {
            duration = 240L
            addUpdateListener {
                star.b = if (touched) rest else it.animatedValue as Float
                star.invalidate()
            }
            listener?.let { addListener(it) }
            start()
        }
    }

    /** Moves the hint on to the next star when one star's swell ends. */
    class StarClickListener(val group: StarGroup) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            group.next()
        }
    }
}
