package app.flow

import androidx.lifecycle.Observer

/** A fasting event on the bus: the daily tab shows its cards again. */
class FastingObserver(
    private val owner: HomeDailyFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        owner.refreshData()
    }
}
