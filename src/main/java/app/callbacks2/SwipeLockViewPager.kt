/*
 * A ViewPager whose paging by touch can be turned off: while canSwipe is false, both touch hooks
 * return false without calling the pager, so user drags cannot change pages.
 */
package app.callbacks2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

open class SwipeLockViewPager(
    context: Context,
    attrs: AttributeSet?
) : androidx.viewpager.widget.ViewPager(context, attrs) {
    private var canSwipe = true

    fun setCanSwipe(enabled: Boolean) {
        canSwipe = enabled
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (canSwipe) super.onInterceptTouchEvent(event) else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (canSwipe) super.onTouchEvent(event) else false
    }
}
