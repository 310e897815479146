/*
 * Handles the lookup of the day's eaten food on the food detail page. It logs the record, caches
 * it (possibly null) under todayEatRepo, then calls fetchFood, so the food load starts only after
 * this lookup succeeds.
 */
package foodsearch

import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.data.DayFoodRecord
import app.log.logCommon

class FoodDetailCallback(
    val vm: FoodDetailViewModel,
    val mode: Int,
    val foodId: String
) : ResultCallback2<Any?> {
    override fun onError(e: Throwable) {
    }

    override fun onSuccess(result: Any?) {
        val day_food = result as DayFoodRecord?
        val createTime = day_food?.createTime
        val foodId = day_food?.foodId
        logCommon("food detail page day eat food:$createTime,foodId:$foodId")
        ScopedDataStore.putData(vm.todayEatRepo(), day_food)
        // Uses the constructor foodId, not the record's foodId read above.
        vm.fetchFood(mode, this.foodId)
    }

    override fun onStart() {
    }
}
