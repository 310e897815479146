/*
 * Works like the fasting list listener, but takes its fade threshold from favoritesDelegate.
 */
package app.ui.listeners2

import androidx.recyclerview.widget.RecyclerView
import app.text.LogTagHelper as Logcat
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFavoriteActivity

class ExploreFavoriteScrollListener(private val activity: ExploreFavoriteActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(receiver: RecyclerView, dx: Int, dy: Int) {
        val scrollOffset = receiver.computeVerticalScrollOffset()
        Logcat.checkMessage(scrollOffset, "scrollOffset = ", "msg", "LogPrinter", "tag")
        val alpha = scrollOffset - activity.favoritesDelegate.value.toFloat()
        if (alpha >= 0) {
            activity.binding?.divider?.alpha = 1f
        } else {
            // A threshold of 0 with a nonnegative offset always takes the first branch, so this
            // division never divides by zero.
            val dividerAlpha = 1 - (activity.favoritesDelegate.value.toFloat() - scrollOffset) / activity.favoritesDelegate.value.toFloat()
            activity.binding?.divider?.alpha = dividerAlpha
        }
    }
}
