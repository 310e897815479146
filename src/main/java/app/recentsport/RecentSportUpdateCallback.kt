package app.recentsport

import app.callbacks3.ResultCallback2
import app.data.SportRecord
import foodsearch.SportDetailViewModel
import foodsearch.SportInfoCallback

/** Fills the sport detail page from the recent sport record it was opened for (its stored sport). */
class RecentSportUpdateCallback(private val vm: SportDetailViewModel) : ResultCallback2<Any?> {
    override fun onStart() {
    }

    override fun onSuccess(result: Any?) {
        val record = result as SportRecord? ?: return
        SportInfoCallback(vm).onSuccess(record.sportBean)
    }

    override fun onError(e: Throwable) {
    }
}
