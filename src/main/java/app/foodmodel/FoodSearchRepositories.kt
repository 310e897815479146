package app.foodmodel

import app.data.DayFoodRecord
import app.data.DayLog

// The food search page's calls on its data stores, each done by the store's own task.

/** The eaten-food record with the given id (its create time). */
suspend fun WeightPlanModelHolder<*>.getRecord(recordId: Long): Any? =
    (WeightDayEatFoodCoroutine(this, recordId, null) as suspend () -> Any?)()

/** Deletes the eaten-food record with the given id. */
suspend fun WeightPlanModelHolder<*>.deleteRecord(recordId: Long): Any? =
    (DeleteEatFoodCoroutine(this, recordId, null) as suspend () -> Any?)()

/** Saves eaten-food records (new ones, or edits of existing ones). */
suspend fun WeightPlanModelHolder<*>.addEatFoods(records: List<DayFoodRecord>, isModify: Boolean): Boolean =
    addTodayEatFood(ArrayList(records), isModify, this)

/** Removes a food from the favourites. */
suspend fun FoodRecordRepository<*>.deleteFavorite(foodName: String): Any? =
    (DelFavoriteFoodContinuation(this, foodName, null) as suspend () -> Any?)()

/** A page of favourite foods: [limit] foods after the first [offset]. */
suspend fun FoodRecordRepository<*>.loadFavoriteFoods(limit: Int, offset: Int): DayLog =
    // the task hands its two numbers to the DAO's page query (limit, skip) in this order
    (GetFavoriteFoodContinuation(this, limit, offset, null) as suspend () -> Any?)() as DayLog

/** Deletes a food the user created. */
suspend fun FoodModelHolder<*>.deleteCustomFood(foodName: String): Any? =
    (DeleteFoodCoroutine(this, foodName, null) as suspend () -> Any?)()

/** A page of the foods the user created: [limit] foods after the first [offset]. */
suspend fun FoodModelHolder<*>.loadCustomFoods(limit: Int, offset: Int): DayLog =
    // the task hands its two numbers to the DAO's page query (limit, offset) in this order
    (PersonalFoodListCoroutine(this, limit, offset, null) as suspend () -> Any?)() as DayLog

/** The food server's results for [query], past the foods already shown ([seen] names, [offset] of them). */
suspend fun FoodSearchModel.searchServer(query: String, seen: String, offset: Int): Any? =
    (SearchFoodServerCoroutine(query, seen, offset, null) as suspend () -> Any?)()
