/*
 * Handles a looked-up start time. A missing or non-positive value clears DataCache.entryList, and
 * a positive one launches QueryDayIntakesTask for time, with DayRecordCallback taking its result.
 */
package app.foodmodel

import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.datacache.DataCache
import app.data.MealItem
import app.text.CalorieIntakeLoader

class CalorieIntakeCallback(
    val calorieModel: DayCalorieCache<Any>, val time: Long
) : ResultCallback2<Any> {
    override fun onStart() {
    }

    override fun onSuccess(obj: Any?) {
        // A null result is treated as -1, so it falls into the clearing branch.
        var j = obj as Long?
        if (j == null) {
            j = -1L
        }
        if (j.toLong() <= 0L) {
            DataCache.entryList.clear()
        } else {
            ScopedDataStore.launch(
                DayRecordCallback(j, time, calorieModel, CalorieIntakeLoader() as ResultCallback2<List<MealItem>>),
                QueryDayIntakesTask(calorieModel, time, null)
            )
        }
    }

    override fun onError(e: Throwable) {
    }

}
