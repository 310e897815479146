package app.foodmodel

import app.callbacks3.ResultCallback2
import app.data.SearchState

/** Hands the loaded day step records (or none, on failure) to the intake chart's collector. */
class StepListCallback(private val collector: SportsListCollector) : ResultCallback2<SearchState?> {
    override fun onStart() {
    }

    override fun onSuccess(result: SearchState?) {
        collector.invoke(result?.foods, -1L, false)
    }

    override fun onError(e: Throwable) {
        collector.invoke(null, -1L, false)
    }
}
