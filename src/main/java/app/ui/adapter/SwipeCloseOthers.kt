/*
 * Closes every row's swipe layout, with animation, except the one at the selected position.
 * Positions whose view holder is not currently attached return null and are skipped.
 */
package app.ui.adapter

import android.view.View
import app.R
import com.daimajia.swipe.SwipeLayout
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView

class SwipeCloseOthers(
    private val adapter: ItemListAdapter,
    private val recycler: BindableRecyclerView
) : (View, Int) -> Unit {

    override fun invoke(view: View, selected: Int) {
        for (i in 0 until adapter.itemCount) {
            if (i != selected) {
                val otherVH = recycler.findViewHolderForAdapterPosition(i)
                otherVH?.itemView?.findViewById<SwipeLayout>(R.id.swipe_layout)?.close(true)
            }
        }
    }

}
