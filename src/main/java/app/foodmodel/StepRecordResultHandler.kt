/*
 * Receives fetched step data and runs StepRecordTask on it. The task is launched through
 * ScopedDataStore when notCache is set and through the model's launchInViewModel otherwise, with
 * callback taking its result either way.
 */
package app.foodmodel

import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.data.StepsInfo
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
) : Function3<List<StepsInfo>?, Long, Boolean, Unit> {
    override fun invoke(data: List<StepsInfo>?, timestamp: Long, cache: Boolean) {
        try {
            val task = StepRecordTask(
                data, dayCount, model, end, timestamp, useCache, page
            )

            if (notCache) {
                ScopedDataStore.launch(callback) { task.run() }
            } else {
                model.launchInViewModel(callback) { task.run() }
            }
        } catch (error: Exception) {
            // Failures are only printed, and callback gets nothing.
            error.printStackTrace()
        }
    }
}
