package foodsearch

import app.callbacks3.ResultCallback2 as ResultCallback
import foodsearch.FoodDetailViewModel as FoodDetailVm

class ToggleObserver(private val viewModel: FoodDetailVm) : ResultCallback<Boolean?> {

    override fun onStart() {
    }

    override fun onError(error: Throwable) {
    }

    override fun onSuccess(state: Boolean?) {
        viewModel.isFavorite = state == true
    }
}
