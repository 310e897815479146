package app.ui.listeners2

import app.data.ConfigEntry
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreSearchActivity

/**
 * A tapped tag of the explore search page's plan-group list (binding variable 18, the `tags` list): that group's plans
 * show (kind 0, the only one this page builds).
 */
class StateChangeListener(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (target as ExploreSearchActivity).viewModel?.selectTag(p1 as ConfigEntry)
        }
    }
}
