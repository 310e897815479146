package exploreactions

import androidx.core.widget.NestedScrollView
import app.bmi.RecoverViewSupplier
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFragment

/** Fades the explore tab's top divider in over its first scroll distance, as the other explore pages do. */
class ExploreScrollListener(private val fragment: ExploreFragment) : NestedScrollView.OnScrollChangeListener {
    private val threshold by lazy(RecoverViewSupplier<Float>(fragment, 2))

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        fragment.binding?.divider?.alpha = if (scrollY >= threshold) 1f else scrollY / threshold
    }
}
