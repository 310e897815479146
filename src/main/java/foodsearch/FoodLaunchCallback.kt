package foodsearch

import app.callbacks3.ResultCallback2
import app.data.Food

/**
 * The food detail page's favourite button added [food] to the favourites (the twin of SportDeleteCallback, which
 * handles the removal): the page already shows the new state and the store's task tells the food lists, so
 * nothing is left to do here.
 */
class FoodLaunchCallback(
    private val food: Food, private val viewModel: FoodDetailViewModel
) : ResultCallback2<Any?> {
    override fun onError(throwable: Throwable) {
    }

    override fun onSuccess(result: Any?) {
    }

    override fun onStart() {
    }
}
