package app.fasting.viewmodel3

import app.model.ScreenNames
import app.datacache.PaywallTracker
import app.tasks.runTask

class TabViewModel : BaseItemViewModel() {
    var tabIndex = 0

    init {
        runTask(ResourceOrDaoSupplier(this))
    }

    override fun getItemKey(): String {
        return when (this.tabIndex) {
            0 -> ScreenNames.TAB_FIRST.value
            1 -> ScreenNames.TAB_SECOND.value
            2 -> ScreenNames.TAB_THIRD.value
            else -> ScreenNames.TAB_FIRST.value
        }
    }

    fun selectTab(index: Int) {
        this.tabIndex = index
        trackShow()
        PaywallTracker.prepareItem("show_" + getItemKey())
    }
}
