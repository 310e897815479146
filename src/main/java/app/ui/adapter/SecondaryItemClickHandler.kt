/*
 * Passes a row click to onSecondaryClickCallback with the row position, the stored page position
 * and that page's FoodEntry; a null callback ignores it.
 */
package app.ui.adapter

import android.view.View

class SecondaryItemClickHandler(
    val pagerAdapter: FoodPagerAdapter,
    val itemPosition: Int
) : (View, Int) -> Unit {
    override fun invoke(view: View, pos: Int) {
        val cb = pagerAdapter.onSecondaryClickCallback
        if (cb != null) {
            val item = pagerAdapter.items?.get(itemPosition)
            cb(view, pos, itemPosition, item)
        }
    }
}
