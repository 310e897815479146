package app.fasting.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastSelectActivity

/**
 * Adds extra blank space below the last item of the quick fast list.
 */
class LastItemSpacingDecoration(private val activity: QuickFastSelectActivity) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The last index comes from the activity's adapter items, not from the parent's adapter.
        // With 5 items, the view at position 4 gets a bottom offset of space_160, truncated to
        // whole pixels.
        val itemCount: Int = activity.adapter?.items?.size ?: 0
        if (parent.getAdapter() != null && parent.getChildAdapterPosition(view) == itemCount - 1) {
            val spacing: Int = view
                .getResources()
                .getDimension(R.dimen.space_160)
                .toInt()
            outRect.bottom = spacing
        }
    }
}
