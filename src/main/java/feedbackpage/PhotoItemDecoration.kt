/*
 * Each photo cell gets the same gap on all four sides: 4 dp turned into pixels once when the
 * decoration is made. At density 2.625 that is 10.5, which toInt() cuts to 10 px.
 */
package feedbackpage

import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import androidx.recyclerview.widget.RecyclerView

/** Gap around each photo of the feedback page's grid. */
class PhotoItemDecoration(activity: FeedbackActivity) : RecyclerView.ItemDecoration() {
    private val gap = (4 * activity.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(gap, gap, gap, gap)
    }
}
