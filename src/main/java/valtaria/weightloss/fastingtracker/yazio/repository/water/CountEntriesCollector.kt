package valtaria.weightloss.fastingtracker.yazio.repository.water

import app.fasting.prefs.FastingPrefs
import app.water.CountEntry
import app.water.db.WaterRecord
import app.util2.DateUtils
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Builds the water history: one entry per day with drinks, oldest day first, each holding the day's
 * amount in the current capacity unit and the day's goal. [count] receives the number of days.
 */
class CountEntriesCollector(
    private val repository: WaterRepository,
    private val entries: ArrayList<CountEntry>,
    private val count: Ref.IntRef
) {
    fun collect() {
        val unit = FastingPrefs.getInstance(repository.context).capacityUnit
        val records = repository.waterRecordDao.getTypedRecordsNewestFirst() as ArrayList<WaterRecord>
        val calendar = Calendar.getInstance()
        var entry: CountEntry? = null
        var dateCode = -1L
        for (record in records.asReversed()) {
            calendar.timeInMillis = record.recordTime
            val recordDateCode = DateUtils.CalendarHelper.toDateCode(calendar)
            if (entry == null || recordDateCode != dateCode) {
                dateCode = recordDateCode
                entry = CountEntry()
                entry.timestamp = DateUtils.CalendarHelper.startOfDay(record.recordTime)
                entry.total = repository.capacityFor(dateCode)
                entries.add(entry)
            }
            entry.count += WaterRepository.convertCapacity(unit, record.capacityUnit, record.capacityVolume)
        }
        count.element = entries.size
    }
}
