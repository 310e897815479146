/*
 * Makes smooth scrolling in a linear RecyclerView stop with the target item centred in the
 * viewport rather than at an edge. smoothScrollToPosition builds a CenterSmoothScroller, gives it
 * the target position and starts it. The scroller then decides both how far the item moves and how
 * fast.
 */
package valtaria.weightloss.fastingtracker.yazio.utils

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val centerSmoothScroller = CenterSmoothScroller(recyclerView.getContext())
        centerSmoothScroller.targetPosition = position
        startSmoothScroll(centerSmoothScroller)
    }

    class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        // Moves the view so that its centre lines up with the centre of the box
        public override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // The snap preference is ignored. For example, with a box of 0..1000 and a view at
            // 100..300, this gives 500 - 200 = 300, so the view's centre moves from 200 to 500.
            return (boxEnd - boxStart) / 2 + boxStart - (viewStart + (viewEnd - viewStart) / 2)
        }

        public override fun calculateSpeedPerPixel(
            displayMetrics: DisplayMetrics
        ): Float {
            // The result is milliseconds per pixel, which means 200 ms per inch of travel; at 400
            // dpi that is 0.5 ms per pixel.
            return 200f / displayMetrics.densityDpi
        }
    }
}
