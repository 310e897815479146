/*
 * Ignores the observed value and has FoodSearchVm recompute its date title on every change.
 */
package foodsearch

import androidx.lifecycle.Observer

/**
 * 搜索查询变化观察者
 */
class FoodSearchQueryObserver(
    private val viewModel: FoodSearchVm
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        viewModel.updateDateTitle()
    }
}
