package listeners

import app.data.ConfigEntry
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreSearchActivity

/**
 * A tapped tag of the explore search page's insight-tag list (binding variable 20, the `tagsSelected` list): that
 * tag's articles show (kind 0, the only one this page builds).
 */
class DefaultGuideStep(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (target as ExploreSearchActivity).viewModel?.startTag(p1 as ConfigEntry)
        }
    }
}
