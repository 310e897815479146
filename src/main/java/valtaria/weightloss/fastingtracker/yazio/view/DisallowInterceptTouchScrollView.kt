/*
 * While the flag is on, this ScrollView asks its parents not to intercept touches, so gestures
 * stay inside it when it is nested in another scrolling container.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class DisallowInterceptTouchScrollView(context: Context, attributeSet: AttributeSet?) :
    ScrollView(context, attributeSet) {

    private var disallowIntercept = false
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (disallowIntercept) {
            // The request is sent on every event because a parent clears it at the start of each
            // new gesture.
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }

    fun setDisallowInterceptTouch(disallowIntercept: Boolean) {
        this.disallowIntercept = disallowIntercept
    }
}
