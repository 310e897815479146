package app.foodmodel

import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.data.MealItem
import kotlin.jvm.internal.Ref

class StepRecordResultHandler(
    val startTimeRef: Ref.LongRef,
    val dayCount: Int,
    val start: Long,
    val end: Long,
    val notCache: Boolean,
    val model: StepRecordRepository<*>,
    val callback: ResultCallback2<Any?>,
    val useCache: Boolean,
    val page: Int
) : Function3<List<MealItem>?, Long, Boolean, Unit> {
    override fun invoke(data: List<MealItem>?, timestamp: Long, cache: Boolean) {
        try {
            val task = StepRecordTask(
                data, dayCount, model, end, timestamp, useCache, page
            )

            if (notCache) {
                ScopedDataStore.launch(callback, task)
            } else {
                model.postTask(callback, task)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }
}
