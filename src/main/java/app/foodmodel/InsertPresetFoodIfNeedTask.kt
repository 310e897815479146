package app.foodmodel

import app.data.Food
import kotlin.coroutines.Continuation

/** insertPresetFoodIfNeed as the task object the food search hands to ScopedDataStore.launch. */
class InsertPresetFoodIfNeed(
    val foods: ArrayList<Food>,
    val dbHolder: FoodModelHolder<*>,
    completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = insertPresetFoodIfNeed(foods, dbHolder)
}
