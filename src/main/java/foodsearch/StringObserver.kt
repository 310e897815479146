/*
 * Observes a string LiveData and, for kind 0, resets the food search screen. Every other kind does
 * nothing.
 */
package foodsearch

import androidx.lifecycle.Observer
import app.flow.HomeDailyFragment

class StringObserver(
    val target: Any,
    val kind: Int
) : Observer<String?> {

    override fun onChanged(value: String?) {
        val target = target
        when (kind) {
            0 -> {
                // Any value other than "addTodayFood", including null, clears the search input,
                // selects tab 0 and reloads foods from page 0 with the second argument set to
                // true.
                if (value != "addTodayFood") {
                    val vm = target as FoodSearchVm
                    vm.searchInput.value = ""
                    vm.selectedTab.value = 0
                    vm.loadFoods(0, true)
                }
            }
            // unreachable merged case (no caller constructs another kind; needs HomeDailyFragment.searchController)
            // else -> {
                // (target as HomeDailyFragment).searchController?.bind(target)
            // }
        }
    }
}
