/*
 * Records a sport session: the record goes to the model's dao through insertSession, a decoded
 * message is posted on a decoded LiveEventBus channel, and when isInit is false the analytics
 * logging runs in the background. AddTodaySportCoroutine exposes this as a suspend function that
 * returns true.
 */
package app.foodmodel

import app.callbacks3.ScopedDataStore
import app.data.SportRecord
import app.log.logCommon
import app.text.StringDecoder
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.coroutines.Continuation

private fun RecentSportModel<Any>.addTodaySport(record: SportRecord, isInit: Boolean): Boolean {
    logCommon("start addTodaySport durationSel=" + record.sportType + ";sportId=" + record.sportId)
    sportsDao.insertSession(record)
    LiveEventBus.get<String>(StringDecoder.decode("", "")).post(StringDecoder.decode("", ""))
    if (!isInit) {
        ScopedDataStore.runInBackground(null) { logSportEvent() }
    }
    return true
}

class AddTodaySportCoroutine(
    val record: SportRecord,
    val model: RecentSportModel<*>,
    val isInit: Boolean,
    continuation: Continuation<*>?
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = (model as RecentSportModel<Any>).addTodaySport(record, isInit)
}
