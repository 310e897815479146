package app.foodmodel

import app.callbacks3.ScopedDataStore
import app.data.SportRecord
import app.log.logCommon
import app.text.StringDecoder
import com.jeremyliao.liveeventbus.LiveEventBus

private fun RecentSportModel<Any>.addTodaySport(record: SportRecord, isInit: Boolean): Boolean {
    logCommon("start addTodaySport durationSel=" + record.sportType + ";sportId=" + record.sportId)
    sportsDao.insertSession(record)
    LiveEventBus.get(StringDecoder.decode("", "")).post(StringDecoder.decode("", ""))
    if (!isInit) {
        ScopedDataStore.runInBackground(null) { logSportEvent() }
    }
    return true
}
