package app.ui.listeners2

import androidx.recyclerview.widget.RecyclerView
import app.text.LogTagHelper as Logcat
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreInsightActivity

/** Fades the insight page's top divider in over the first lazyValue pixels of list scroll (as its sibling pages do). */
class ExploreInsightScrollListener(private val activity: ExploreInsightActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(receiver: RecyclerView, dx: Int, dy: Int) {
        val scrollOffset = receiver.computeVerticalScrollOffset()
        Logcat.checkMessage(scrollOffset, "scrollOffset = ", "msg", "LogPrinter", "tag")
        val threshold = activity.lazyValue as Float
        if (scrollOffset - threshold >= 0) {
            activity.binding?.divider?.alpha = 1f
        } else {
            activity.binding?.divider?.alpha = 1 - (threshold - scrollOffset) / threshold
        }
    }
}
