/*
 * Turns a Unit completion into passing the held records to callback; start and error events are
 * dropped.
 */
package app.foodmodel

import app.callbacks3.ResultCallback2
import app.data.MealItem

class ListForwardCallback(
    val callback: ResultCallback2<List<MealItem>>,
    val records: ArrayList<MealItem>
) : ResultCallback2<Unit> {
    override fun onStart() {
    }

    override fun onSuccess(obj: Unit?) {
        callback.onSuccess(records)
    }

    override fun onError(e: Throwable) {
    }

}
