package viewall

import androidx.core.widget.NestedScrollView
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreViewAllActivity

/**
 * Fades the "view all" page's top divider in over the first scroll pixels, as the other explore pages do with
 * theirs; the distance is the scroll threshold the favourites and fasts pages use (0x7f07021b).
 */
class ViewAllScrollListener(private val activity: ExploreViewAllActivity) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val threshold = activity.resources.getDimension(2131165723)
        if (scrollY - threshold >= 0) {
            activity.binding?.divider?.alpha = 1f
        } else {
            activity.binding?.divider?.alpha = 1 - (threshold - scrollY) / threshold
        }
    }
}
