/*
 * Stores a favourite lookup result on the food detail model, treating null as not favourite; start
 * and error callbacks leave the flag untouched.
 */
package foodsearch

import app.callbacks3.ResultCallback2
import foodsearch.FoodDetailViewModel as FoodDetailVm

class ToggleObserver(private val viewModel: FoodDetailVm) : ResultCallback2<Boolean?> {

    override fun onStart() {
    }

    override fun onError(error: Throwable) {
    }

    override fun onSuccess(state: Boolean?) {
        viewModel.isFavorite = state == true
    }
}
