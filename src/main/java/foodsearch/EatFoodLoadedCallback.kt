package foodsearch

import app.callbacks3.ScopedDataStore
import app.data.DayFoodRecord
import repository.ResultCallback

/**
 * The food detail page opened on a logged record: keeps the record (its meal and portion are compared with the
 * user's changes), then loads the food it was logged with.
 */
class EatFoodLoadedCallback(
    val vm: FoodDetailViewModel,
    val source: Int,
    val foodCode: String
) : ResultCallback {

    override fun onResult(result: Any?) {
        val record = result as DayFoodRecord?
        ScopedDataStore.putData(vm.todayEatRepo(), record)
        vm.setMealType(vm.mealType)
        vm.fetchFood(source, foodCode)
    }

    override fun onError(error: Throwable) {
        vm.fetchFood(source, foodCode)
    }

    override fun onStart() {
    }
}
