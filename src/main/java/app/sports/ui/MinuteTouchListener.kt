/*
 * On ACTION_DOWN, asks the controller to scroll the touched minute picker into view; returning
 * false leaves the touch to the picker.
 */
package app.sports.ui

import android.view.MotionEvent
import android.view.View

class MinuteTouchListener(private val owner: DurationPickerController) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val view = owner.scrollView
        if (event.action == 0) owner.scrollIntoView(v, view)
        return false
    }
}
