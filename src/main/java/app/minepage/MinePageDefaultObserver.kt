package app.minepage

import androidx.lifecycle.Observer
import app.http.AppLogger

/** Keeps the page subscribed to an event it only logs. */
class MinePageDefaultObserver : Observer<Any?> {
    override fun onChanged(event: Any?) {
        AppLogger.log("MinePageVm event : $event")
    }
}
