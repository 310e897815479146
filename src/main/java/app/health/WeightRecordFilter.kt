/*
 * Serves as the callback for the local weight list. It drops records outside since..untilMillis,
 * and drops records whose timestamp maps to an existing entity with the same weightKG. Each
 * remaining record goes through toHeightRecord with a chosen timestamp and is appended to
 * recordsToUpload. That list is then handed to the RecordProcessor. Today's record keeps its own
 * lastEditTimestamp, an unknown past record gets a timestamp built with HOUR_OF_DAY 12, and an
 * existing entry takes the entity's edit time, plus one minute unless it is from fasting.
 */
package app.health

import app.text.StringDecoder
import app.data.WeightDbEntity
import app.data.WeightRecord2
import app.ui.CalendarRequestHandler
import app.ui.RecordProcessor
import app.util2.DateUtils
import android.content.Context
import java.time.Instant
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone
import androidx.health.connect.client.records.WeightRecord

/** Collects the local weight records between [since] and [untilMillis] that still need uploading
 *  and passes them to [callback]. */
class WeightRecordFilter(
    private val since: Instant,
    private val untilMillis: Long,
    private val existingRecords: HashMap<Long, WeightDbEntity>,
    context: Context,
    private val recordsToUpload: ArrayList<WeightRecord>,
    private val callback: RecordProcessor
) : (ArrayList<WeightRecord2>) -> Unit {
    override fun invoke(records: ArrayList<WeightRecord2>) {
        log("本地体重数据=" + records.size + "")
        for (r in records) {
                // Both bounds are inclusive, so a record exactly at untilMillis is kept.
                val sinceMillis = since.toEpochMilli()
                val recordMillis = r.toMillis(false)
                if (recordMillis < sinceMillis || recordMillis > untilMillis) continue
                // A record that matches an entity by timestamp and has the same weight is skipped.
                // A changed weight at the same timestamp falls through to the branches below.
                if (existingRecords.containsKey(r.timestamp) && existingRecords[r.timestamp]?.itemModel?.weightKG == r.weightKG) continue
                // A record counts as today's when its toMillis(true) value equals
                // startOfDayZeroZone(null).
                if (DateUtils.CalendarHelper.startOfDayZeroZone(null) == r.toMillis(true)) {
                    val recordToUpload = WeightRecordSync.instance.toHeightRecord(r, r.lastEditTimestamp)
                    recordsToUpload.add(recordToUpload)
                    log("添加今天的体重数据: " + r.weightKG + "")
                    continue
                } else {
                    if (!existingRecords.containsKey(r.timestamp)) {
                        val millis = r.toMillis(true)
                        val c = Calendar.getInstance().apply {
                            // c only supplies the record's year, month and day-of-year fields,
                            // read in the zone it is set to.
                            timeZone = TimeZone.getTimeZone(StringDecoder.decode("", ""))
                            timeInMillis = millis
                        }
                        // A midnight calendar with the record's year and month is passed with its
                        // day-of-year and HOUR_OF_DAY 12. The resulting millis become the upload
                        // timestamp instead of lastEditTimestamp.
                        val ts = CalendarRequestHandler.toMillis(
                            DateUtils.CalendarHelper.midnightCalendar(null).apply {
                                set(Calendar.YEAR, c.get(Calendar.YEAR))
                                set(Calendar.MONTH, c.get(Calendar.MONTH))
                            },
                            Calendar.DAY_OF_YEAR, c.get(Calendar.DAY_OF_YEAR),
                            Calendar.HOUR_OF_DAY, 12
                        )
                        val recordToUpload = WeightRecordSync.instance.toHeightRecord(r, ts)
                        recordsToUpload.add(recordToUpload)
                        log("" + r.weightKG + "")
                        continue
                    } else {
                        val b = existingRecords[r.timestamp]
                        // Entries marked isFromFasting reuse the entity's own lastEditTimestamp
                        // unchanged.
                        if (b?.isFromFasting == true) {
                            val recordToUpload =
                                WeightRecordSync.instance.toHeightRecord(r, b.itemModel.lastEditTimestamp)
                            recordsToUpload.add(recordToUpload)
                            log("更新来自本应用的体重数据: " + r.weightKG + "")
                            continue
                        } else if (b != null) {
                            // Other existing entries are stamped 60000 ms after the entity's edit,
                            // so an edit at 10:00:00 is sent as 10:01:00.
                            val recordToUpload = WeightRecordSync.instance.toHeightRecord(
                                r, b.itemModel.lastEditTimestamp + 60000
                            )
                            recordsToUpload.add(recordToUpload)
                            log("" + r.weightKG + "")
                            continue
                        }
                        // This line is reached only when the map holds the key with a null value,
                        // and the record is then dropped.
                        continue
                    }
                }
            }
        log("需要上传的体重数据：" + recordsToUpload.size + "")
        // The callback gets the shared recordsToUpload list. That list also keeps anything it held
        // before this call, because it is never cleared here.
        callback.invoke(recordsToUpload)
    }
}

/** Log hook: the message is built but not printed. */
private fun log(msg: String, tag: String = "LogPrinter") = Unit
