/*
 * Routes taps on a goal waving view: a single tap passes its x coordinate and the stored padding
 * to the view's onPagerScrolled handler, while flings, long presses and press highlights do
 * nothing.
 */
package app.callbacks2

import android.view.GestureDetector
import android.view.MotionEvent
import valtaria.weightloss.fastingtracker.yazio.view.GoalWavingContentView

class GoalWavingGestureListener(
    val padding: Int,
    val view: GoalWavingContentView
) : GestureDetector.OnGestureListener {
    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        GoalWavingContentView.onPagerScrolled(view, e.x.toInt(), padding)
        // Returns false, so the tap is not reported as consumed.
        return false
    }

    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // Scrolls are reported as consumed but trigger no action.
        return true
    }

    override fun onLongPress(e: MotionEvent) {
    }

}
