package app.ui.listeners2

import androidx.core.widget.NestedScrollView
import app.text.LogTagHelper as Logcat
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreSearchActivity

/**
 * Fades the search page's top divider in over the first lazyResolver pixels (the search panel's top margin) of
 * scroll, as the other explore pages do with theirs.
 */
class ExploreSearchScrollListener(private val activity: ExploreSearchActivity) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        Logcat.checkMessage(scrollY, "scrollOffset = ", "msg", "LogPrinter", "tag")
        val threshold = activity.lazyResolver as Float
        if (scrollY - threshold >= 0) {
            activity.binding?.dividerView?.alpha = 1f
        } else {
            activity.binding?.dividerView?.alpha = 1 - (threshold - scrollY) / threshold
        }
    }
}
