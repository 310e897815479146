/*
 * Adds bottom space under the last adapter item only, sized by the widget_height_7 dimension.
 */
package app.flow

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import valtaria.weightloss.fastingtracker.yazio.R

class LastItemPaddingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, recyclerView, state)

        // Without an adapter there is no item count, so no offset is set.
        if (recyclerView.adapter == null) return

        val position = recyclerView.getChildAdapterPosition(view)
        val itemCount = recyclerView.adapter!!.itemCount

        // Example: with 10 items only position 9 gets the space. A view with no adapter position
        // (-1) also qualifies when the count is 0.
        if (position >= itemCount - 1) {
            val resources: Resources = view.resources
            val dimensionInPixels = resources.getDimension(R.dimen.widget_height_7)
            // getDimension returns float pixels and toInt truncates, so 56.7 becomes 56.
            val offset = dimensionInPixels.toInt()
            outRect.bottom = offset
        }
    }
}
