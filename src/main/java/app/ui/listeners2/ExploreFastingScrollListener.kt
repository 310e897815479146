/*
 * Fades in the divider as the list scrolls toward the offset held in tabSelector, and keeps it
 * fully opaque from that offset on.
 */
package app.ui.listeners2

import androidx.recyclerview.widget.RecyclerView
import app.text.LogTagHelper as Logcat
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFastingActivity

class ExploreFastingScrollListener(private val activity: ExploreFastingActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(receiver: RecyclerView, dx: Int, dy: Int) {
        val scrollOffset = receiver.computeVerticalScrollOffset()
        Logcat.checkMessage(scrollOffset, "scrollOffset = ", "msg", "LogPrinter", "tag")
        val alpha = scrollOffset - activity.tabSelector.value.toFloat()
        if (alpha >= 0) {
            activity.binding?.divider?.alpha = 1f
        } else {
            // With a threshold of 200 and an offset of 50, the alpha is 1 minus 150/200, which is
            // 0.25. At offset 0 it is 0.
            val dividerAlpha = 1 - (activity.tabSelector.value.toFloat() - scrollOffset) / activity.tabSelector.value.toFloat()
            activity.binding?.divider?.alpha = dividerAlpha
        }
    }
}
