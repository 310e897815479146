/*
 * Handles a MarkersListResult by passing the step start time of its first food to the wrapped
 * callback as a StepRecordDateHandler, or 0 when there are no foods. b() treats the same callback
 * as a j2_2 instead.
 */
package app.text

import B5.j2_2
import B5.x1_2
import android.text.TextUtils
import app.callbacks3.ResultCallback2
import app.ralvelor.StepRecordDateHandler
import app.data.MarkersListResult

class CountCallback(
    private val callback: Any,
) : ResultCallback2<Any?> {

    override fun onStart() = Unit

    override fun onError(throwable: Throwable) = Unit

    override fun onSuccess(result: Any?) {
        val data = result as MarkersListResult?
        val foods = data?.foods
        val startTime = if (!foods.isNullOrEmpty()) {
            foods[0].stepInfo.startTime
        } else {
            0
        }
        (callback as StepRecordDateHandler).invoke(startTime)
    }

    /**
     * Returns true only when the j2_2's b is empty and its monitor answers m(3) with true.
     */
    fun b(): Boolean {
        val callback = this.callback as j2_2
        if (TextUtils.isEmpty(callback.b)) {
            val monitor: x1_2 = callback.v
            j2_2.c(monitor)
            if (monitor.m(3)) {
                return true
            }
        }
        return false
    }
}
