/*
 * Logs the event, whose payload must be a Double, and re-posts menuItems unchanged so the card
 * list is delivered to observers again.
 */
package app.minepage

import androidx.lifecycle.Observer
import app.http.AppLogger

class GuideSetChangedObserver(val vm: MinePageVm) : Observer<Any?> {
    override fun onChanged(event: Any?) {
        AppLogger.log("MinePageVm GUIDE_SET_CHANGE : ${event as Double}")
        // 触发刷新卡片列表。
        vm.menuItems.value = vm.menuItems.value
    }
}
