/*
 * Adds horizontal gaps between article cards: a wide left gap before the first item, a narrow one
 * before every other, and a wide right gap after the last.
 */
package app.articles

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import valtaria.weightloss.fastingtracker.yazio.R

class ArticleSpacingDecoration :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        if (parent.adapter != null && parent.getChildAdapterPosition(view) == 0) {
            outRect.left = view.resources.getDimension(R.dimen.spacing_8).toInt()
        } else
            outRect.left = view.resources.getDimension(R.dimen.spacing_2).toInt()

        // A list with one item gets wide gaps on both sides, since position 0 is also the last.
        if (parent.adapter != null && parent.getChildAdapterPosition(view) >= parent.adapter!!.itemCount - 1) {
            outRect.right = view.resources.getDimension(R.dimen.spacing_8).toInt()
        }

    }
}
