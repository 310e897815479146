/*
 * Passes a tap to the pager's onTapCallback with the stored page position and that page's
 * FoodEntry; it does nothing while the callback is null.
 */
package app.ui.adapter

import android.view.View

class ItemTapHandler(
    val pagerAdapter: FoodPagerAdapter,
    val itemPosition: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        val cb = pagerAdapter.onTapCallback
        if (cb != null) {
            val item = pagerAdapter.items?.get(itemPosition)
            cb(view, itemPosition, item)
        }
    }
}
