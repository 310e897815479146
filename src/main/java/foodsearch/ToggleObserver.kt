package foodsearch

import app.callbacks3.ResultCallback

class ToggleObserver(private val viewModel: FoodDetailVm) : ResultCallback<Boolean?> {

    override fun onStart() {
    }

    override fun onError(error: Throwable) {
    }

    override fun onToggled(state: Boolean?) {
        viewModel.isEaten = state == true
    }
}
