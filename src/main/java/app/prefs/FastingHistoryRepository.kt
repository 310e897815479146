/*
 * Keeps an in-memory list of fasting history records loaded from the app database, per-plan-type
 * usage counts, and the logic that decides when the fasting reminder is updated. Construction
 * launches a background load on the IO dispatcher. That load fills histories, skipping deleted
 * records and repeated end times, and then calls refreshReminder. While syncing is true,
 * refreshReminder returns without doing anything. addOrUpdateHistory and mergeCloudData change the
 * list, sort it newest end time first and persist through the DAO. Callers reach one shared
 * instance through the companion's getInstance, which creates it lazily under a lock.
 */
package app.prefs

import android.content.Context
import android.util.LongSparseArray
import app.data.FastingHistory
import app.fasting.db.EntryDao
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FastingHistoryRepository(context: Context) {
    @JvmField
    val historyDao: EntryDao = AppDatabase.getInstance(context).entryDao
    @JvmField
    val histories = ArrayList<FastingHistory>()

    /**
     * Keyed by the plan type's enum name rather than the enum itself.
     */
    val planTypeCounts = ConcurrentHashMap<String, Int>()

    // Timestamp for tracking notifications
    var lastNotifiedTime: Long = 0

    /**
     * Set only for the duration of the initial load. refreshReminder returns immediately while it
     * is true, so the reminder is first computed by the call that follows the load.
     */
    var syncing = false

    init {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                syncing = true
                histories.clear()

                // Keeps only the first record seen for each end timestamp, so two entries ending
                // at the same millisecond appear and count once.
                val endTimestamps = HashSet<Long>()

                val allEntries = historyDao.allEntries
                for (record in allEntries) {
                    if (!record.isDeleted && !endTimestamps.contains(record.userEndTimestamp)) {
                        histories.add(record)
                        endTimestamps.add(record.userEndTimestamp)
                        incrementPlanTypeCount(record)
                    }
                }

                syncing = false
                // Must run after syncing is cleared, otherwise the early return in refreshReminder
                // would skip the reminder entirely.
                refreshReminder(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stamps the copy made by historyRecord.copy() with the current time. A list entry with the
     * same identity is replaced in place; otherwise the copy is appended, but only if it is not
     * deleted. The list is then re-sorted and the copy is written to the DAO on the IO dispatcher.
     * Counts only grow on append, and a deleted record that matches an existing entry replaces it
     * rather than removing it.
     */
    @Synchronized
    fun addOrUpdateHistory(
        context: Context,
        historyRecord: FastingHistory
    ) {
        val updatedRecord: FastingHistory = historyRecord.copy()
        updatedRecord.lastEditTimestamp = System.currentTimeMillis()

        // Check if we already have this record and update it
        var found = false
        for (i in histories.indices) {
            if (histories[i].identity == updatedRecord.identity) {
                histories[i] = updatedRecord
                histories.sortByDescending { it.userEndTimestamp }
                found = true
                break
            }
        }
        // If not found, add new one
        if (!found && !updatedRecord.isDeleted) {
            histories.add(updatedRecord)
            histories.sortByDescending { it.userEndTimestamp }
            incrementPlanTypeCount(updatedRecord)
        }

        // Save to database in background
        GlobalScope.launch(Dispatchers.IO) {
            historyDao.insertKey(updatedRecord)
        }
    }

    fun incrementPlanTypeCount(record: FastingHistory) {
        // Example: the first record of a plan type sets its count to 1, and the next record of
        // that type raises it to 2.
        val planType = record.fastingPlan.planType.name
        if (planTypeCounts.containsKey(planType)) {
            val count = planTypeCounts[planType]
            planTypeCounts[planType] = (count ?: 0) + 1
        } else {
            planTypeCounts[planType] = 1
        }
    }

    val dayStartTimes: ArrayList<Long>
        /**
         * Gets the day of each non-deleted fasting record's end time
         * Returns timestamps of start of each day
         */
        get() {
            val days = ArrayList<Long>()
            val calendar = Calendar.getInstance()

            for (record in histories) {
                if (!record.isDeleted) {
                    calendar.setTimeInMillis(record.userEndTimestamp)
                    // Truncates the end time to midnight in the default time zone, e.g. an end at
                    // 14:30 becomes 00:00 of the same day. Duplicate days are kept, one entry per
                    // non-deleted record.
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)
                    days.add(calendar.getTimeInMillis())
                }
            }

            return days
        }

    val latestPlanType: FastingPlanType?
        /**
         * Gets the latest plan type used
         */
        get() {
            // The first non-deleted record is the latest only because the list is kept sorted
            // newest end time first.
            val it: MutableListIterator<FastingHistory> = histories.listIterator()
            while (it.hasNext()) {
                val record = it.next()
                if (!record.isDeleted) return record.fastingPlan?.planType
            }
            return null
        }

    /**
     * Checks if there is an overlapping fasting record
     * Returns info about overlapping record
     */
    fun findOverlappingEnd(startTime: Long, excludeId: Long?): Pair<Boolean, Long> {
        for (record in histories) {
            // Records with no positive total fasting time never count as overlapping.
            if (record.totalFastingTimestamp <= 0) continue  // Skip records without valid fasting times

            // A non-deleted record whose identity equals excludeId is skipped, so a record being
            // edited is not reported as overlapping itself.
            val recordId: Long = record.identity
            // Skip if matches excluded ID
            if (excludeId != null && recordId == excludeId && !record.isDeleted) continue

            if (!record.isDeleted) {
                // The later of the user's start and the plan's start is taken as the record's
                // start.
                val recordStart = maxOf(
                    record.userStartTimestamp, record.fastingPlan.startTimestamp
                )

                // The interval is half-open: a record from 8:00 to 20:00 matches a startTime of
                // 8:00 but not 20:00. The first match in list order returns its end time; with no
                // match the result is (false, -1).
                if (recordStart <= startTime && startTime < record.userEndTimestamp) {
                    return Pair(true, record.userEndTimestamp)
                }
            }
        }

        return Pair(false, -1L)
    }

    fun mergeCloudData(context: Context, cloudDataList: ArrayList<FastingHistory>) {
        // Process cloud data
        for (cloudData in cloudDataList) {
            var foundLocal = false

            // Try to find matching local record
            for (i in 0..<histories.size) {
                val localData = histories[i]

                if (cloudData.identity == localData.identity) {
                    foundLocal = true

                    // Equal edit times keep the local record. A newer cloud record that is deleted
                    // removes the local entry instead of replacing it.
                    if (cloudData.lastEditTimestamp > localData.lastEditTimestamp) {
                        if (cloudData.isDeleted) {
                            histories.removeAt(i)
                        } else {
                            histories[i] = cloudData
                        }
                    }
                    break
                }
            }

            // Cloud records with no local match are appended only when not deleted; the sort below
            // puts them in place.
            if (!foundLocal && !cloudData.isDeleted) {
                histories.add(cloudData)
            }
        }

        // Sort by end time (descending)
        histories.sortByDescending { it.userEndTimestamp }

        // Compare with database
        val recordsToUpdate = ArrayList<FastingHistory>()
        val allDbRecords = historyDao.allEntries
        // If the DAO returns two rows with the same identity, the later row overwrites the earlier
        // one in this map.
        val dbMap = LongSparseArray<FastingHistory>()

        for (dbRecord in allDbRecords) {
            dbMap.put(dbRecord.identity, dbRecord)
        }

        for (record in cloudDataList) {
            val index = dbMap.indexOfKey(record.identity)

            if (index >= 0) {
                val dbRecord = dbMap.get(record.identity)
                // A cloud record newer than its row is queued for writing. Otherwise, if the row
                // is deleted, the record is dropped from the list; contains and remove use
                // FastingHistory's equals.
                if (record.lastEditTimestamp > dbRecord.lastEditTimestamp) {
                    recordsToUpdate.add(record)
                } else if (histories.contains(record) && dbRecord.isDeleted) {
                    histories.remove(record)
                }
            } else {
                // Cloud records with no database row are always queued, deleted ones included, so
                // the deleted state is also stored.
                recordsToUpdate.add(record)
            }
        }

        // Update plan type counts
        planTypeCounts.clear()
        // Counts are rebuilt from scratch here, whereas addOrUpdateHistory only ever increments
        // them.
        for (record in histories) {
            if (!record.isDeleted) incrementPlanTypeCount(record)
        }

        // Update database
        if (recordsToUpdate.isNotEmpty()) {
            historyDao.replaceEntries(recordsToUpdate)
        }
    }

    /**
     * Updates fasting reminder based on latest record
     */
    @Synchronized
    fun refreshReminder(context: Context) {
        if (syncing) return

        var latestRecord: FastingHistory? = null
        var latestEndTime: Long = 0

        // Find the non-deleted record with the latest end time
        val reversedRecords: List<FastingHistory> = histories.reversed()
        for (record in reversedRecords) {
            val totalTime: Long = record.totalFastingTimestamp

            if (!record.isDeleted && record.userEndTimestamp > latestEndTime) {
                latestRecord = record
                latestEndTime = record.userEndTimestamp
            }
        }

        // Check if there's an ongoing fasting plan
        if (FastingPlanManager.getInstance(context).isActive) {
            // When a plan is active, its built record competes with history, so an ongoing fast
            // that ends later becomes the latest.
            val ongoingRecord = FastingPlanManager.getInstance(context).buildRecord()
            if (!ongoingRecord.isDeleted && ongoingRecord.userEndTimestamp > latestEndTime) {
                latestRecord = ongoingRecord
                latestEndTime = ongoingRecord.userEndTimestamp
            }
        }

        val currentTime = System.currentTimeMillis()
        // A stored value in the future is pulled back to now. After this line, lastNotifiedTime
        // equals currentTime exactly when the stored value was at or after now.
        if (lastNotifiedTime > currentTime) lastNotifiedTime = currentTime

        // Update reminder based on timing
        if (latestEndTime > currentTime) {
            // Future end time - update if no reminder set for this time
            if (latestEndTime != lastNotifiedTime && lastNotifiedTime == currentTime) {
                // For a future end, the update runs only when the stored value had been at or
                // after now. Example: a stored 0 with an end in one hour does nothing, while a
                // stored future end that differs triggers the update and stores the new end.
                FastingPlanManager.getInstance(context).updateAfterProcessing(
                    context, latestRecord, lastNotifiedTime > 0
                )
                lastNotifiedTime = latestEndTime
            }
        } else if (latestEndTime != lastNotifiedTime) {
            // Past end time - update if the end time changed
            FastingPlanManager.getInstance(context).updateAfterProcessing(
                context, latestRecord, lastNotifiedTime > 0
            )
            // For a past end, or when there are no records, any difference triggers the update.
            // With no records, latestEndTime stays 0 and latestRecord is null, so a nonzero stored
            // value leads to an update with a null record and resets the stored value to 0.
            lastNotifiedTime = latestEndTime
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: FastingHistoryRepository? = null

        fun getInstance(context: Context): FastingHistoryRepository {
            // The lock is taken only while no instance exists; the second null check inside it
            // prevents two threads from each creating one.
            return instance ?: synchronized(this) {
                instance ?: FastingHistoryRepository(context).also { instance = it }
            }
        }

        @JvmStatic
        fun get(context: Context): FastingHistoryRepository = getInstance(context)

        fun instance(context: Context): FastingHistoryRepository = getInstance(context)

        // the checked-context form callers reach the plan manager with (as ContextResolver.resolve does for the settings)
        fun getInstance(
            tag: String,
            message: String,
            context: Context,
            factory: FastingPlanManager.Companion,
            target: Context,
        ): FastingPlanManager {
            // Throws if context is null, with a message built by StringDecoder from tag and
            // message. The returned manager is obtained for target, not for context.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, app.text.StringDecoder.decode(tag, message))
            return factory.getInstance(target)
        }

        /**
         * Same as the five-argument getInstance above.
         */
        fun load(tag: String, message: String, context: Context, factory: FastingPlanManager.Companion, target: Context) =
            getInstance(tag, message, context, factory, target)
    }
}
