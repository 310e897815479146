/*
 * Nested scroll view that reports finger drags without consuming them. It records where each touch
 * starts and, on every later move event, compares the current position with that start. All events
 * still go to the normal scrolling logic afterwards.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class CheckTouchingNestedScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs) {

    private var touchStartY = 0f
    var onFingerMove : (() -> Unit)? = null

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // Uses the raw screen Y so the start point is not shifted as the content scrolls under
            // the finger.
            touchStartY = event.rawY
        } else if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
            // Nothing to report when the touch ends or is cancelled
        } else if (event?.action == MotionEvent.ACTION_MOVE) {
            // Fires on every move event past the 5 px threshold, not once per gesture.
            if (abs(event.rawY - touchStartY) > 5f) {
                onFingerMove?.invoke()
            }
        }
        return super.dispatchTouchEvent(event)
    }
}

/** Sets [CheckTouchingNestedScrollView.onFingerMove] in the setter form the form pages call. */
fun CheckTouchingNestedScrollView.setOnFingerMove(listener: () -> Any?) {
    // Wraps the listener so its return value is discarded.
    onFingerMove = { listener() }
}
