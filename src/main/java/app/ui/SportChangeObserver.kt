/*
 * Reloads the intake card for its current day when a recent-records event equals either of two
 * decoded keys. A null or non-String event makes the cast throw.
 */
package app.ui

import androidx.lifecycle.Observer
import app.log.LogFile
import app.text.StringDecoder
import app.ui.CalorieIntakeCard as MineCalIntakeViewHolder

/**
 * 最近记录有变化，刷新
 */
internal class SportChangeObserver(val holder: MineCalIntakeViewHolder) : Observer<Any?> {
    override fun onChanged(ev: Any?) {
        val ev = ev as String
        LogFile.logCommon("MineCalIntakeViewHolder RECENT_SPORT_CHANGED ev:$ev")
        if (ev == StringDecoder.decode("", "") || ev == StringDecoder.decode("", "")) {
            holder.loadCalorieIntake(holder.dayStartMillis)
        }
    }
}
