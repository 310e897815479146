/*
 * Guide tab view model whose key follows the selected tab index.
 */
package app.fasting.viewmodel3

import app.model.ScreenNames
import app.datacache.PaywallTracker

class TabViewModel : BaseItemViewModel() {
    var tabIndex = 0

    init {
        lazy(ResourceOrDaoSupplier(this))
    }

    /**
     * Indexes 0 to 2 map to their own tab key; any other index, e.g. -1 or 5, falls back to the
     * first tab.
     */
    override fun getItemKey(): String {
        return when (this.tabIndex) {
            0 -> ScreenNames.TAB_FIRST.key
            1 -> ScreenNames.TAB_SECOND.key
            2 -> ScreenNames.TAB_THIRD.key
            else -> ScreenNames.TAB_FIRST.key
        }
    }

    /**
     * The index is stored before trackShow and the show_ item are logged, so both use the new
     * tab's key.
     */
    fun selectTab(index: Int) {
        this.tabIndex = index
        trackShow()
        PaywallTracker.prepareItem("show_" + getItemKey())
    }
}
