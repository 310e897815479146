/*
 * Collapses the swipe layout of every bound row in one list except the row at the given position.
 * FoodPagerAdapter builds one of these for each page's FoodSearchAdapter.
 */
package app.ui.adapter

import android.view.View
import com.daimajia.swipe.SwipeLayout
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView

class CloseOtherSwipesAction(
    val adapter: FoodSearchAdapter,
    val recyclerView: BindableRecyclerView
) : (View, Int) -> Unit {
    override fun invoke(view: View, pos: Int) {
        // Closes the swipe layouts of every row except the one at pos
        for (index in 0 until adapter.itemCount) {
            if (index == pos) continue
            // Rows off screen have no view holder, so the null-safe chain skips them; close(true)
            // asks for a smooth close.
            recyclerView.findViewHolderForAdapterPosition(index)
                ?.itemView?.findViewById<SwipeLayout>(R.id.swProxyCards)?.close(true)
        }
    }
}
