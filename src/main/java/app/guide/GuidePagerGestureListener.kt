/*
 * Turns single taps on the guide screen into page turns. A tap left of touchThreshold goes back
 * one page, and a tap right of activity.speedIndex goes forward one. onDown returns true so the
 * detector keeps reporting the gesture; scrolls, flings and long presses change nothing.
 */
package app.guide

import android.view.GestureDetector
import android.view.MotionEvent
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideGoalSpeedActivity

class GuidePagerGestureListener(
    val touchThreshold: Int,
    val activity: GuideGoalSpeedActivity,
) : GestureDetector.OnGestureListener {

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onShowPress(e: MotionEvent) {}

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        if (activity.speedIndex == 0) {
            // speedIndex is filled in on the first tap if still 0. With a 1080-pixel-wide screen
            // and touchThreshold 100, the forward band starts at x 980.
            activity.speedIndex = activity.resources.displayMetrics.widthPixels - touchThreshold
        }
        // A missing binding, pager or adapter gives 0, so neither branch can move the pager.
        val pageCount = activity.binding?.pager?.adapter?.itemCount ?: 0
        val cur = activity.binding?.pager?.currentItem ?: 0
        // cur >= 1 stops at the first page; the forward branch needs at least two pages and a next
        // one.
        if (x < touchThreshold && cur >= 1) {
            activity.binding?.pager?.setCurrentItem(cur - 1, true)
        } else if (x > activity.speedIndex && pageCount > 1 && cur < pageCount - 1) {
            activity.binding?.pager?.setCurrentItem(cur + 1, true)
        }
        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float,
    ): Boolean = true

    override fun onLongPress(e: MotionEvent) {}

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float,
    ): Boolean = false
}
