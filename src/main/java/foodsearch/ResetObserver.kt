/*
 * On each event, restores the default duration unless a recent sport is shown, clears the message
 * and reloads the sport detail.
 */
package foodsearch

import androidx.lifecycle.Observer

class ResetObserver(private val vm: SportDetailViewModel) : Observer<String> {
    override fun onChanged(value: String) {
        if (vm.hasRecentSport.value == false) {
            vm.pendingDuration = vm.defaultValue
        }
        vm.messageText.value = ""
        vm.reloadSportDetail()
    }
}
