/*
 * Reads step counts from Health Connect and turns them into one total per local calendar day, and
 * finds the earliest day with steps in roughly the last three years. The companion object holds
 * state shared by the whole process: a permission flag that refreshPermission sets from the
 * granted-permission set, and a cached earliest day that findEarliestStep fills and forceRefresh
 * clears before rescanning. aggregateDailySteps first asks for combined daily totals, then reads
 * raw records to learn which apps wrote them, and queries each app separately to pick one count
 * per day by priority. The private helpers at the bottom snap times to local midnight and build
 * validated time ranges.
 */
package app.health.steps

import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.AggregateGroupByDurationRequest
import android.content.Context
import app.data.StepsInfo
import app.datacache.DataCache
import app.health.AvailabilityStatus
import app.health.HealthConnectRepository
import app.log.logException
import app.text.StringDecoder
import app.util2.DateUtils
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.time.Duration
import java.time.Instant
import java.util.Calendar
import kotlinx.coroutines.delay

/**
 * Instances hold no state of their own, so a fresh instance, like the one forceRefresh creates,
 * shares the companion's permission flag and earliest-day cache.
 */
class HealthConnectStepDataProvider {

    /**
     * Keeps the Health Connect step permission state and forces detection of the earliest step day.
     */
    companion object {

        /**
         * Volatile so that coroutines on other threads see the latest value. Code outside the
         * companion can still change it through isPermissionGranted.
         */
        @Volatile
        var permissionGranted = false
            private set

        /** Start of the earliest day with steps; null until computed or after a forced refresh. */
        @Volatile
        private var earliestCachedDay: Long? = null

        /**
         * Pass-through to permissionGranted that gives outside callers a public setter despite the
         * private one.
         */
        var isPermissionGranted: Boolean
            get() = permissionGranted
            set(value) { permissionGranted = value }

        /**
         * Setting a non-null value here makes findEarliestStep return it without scanning; setting
         * null forces the next call to scan.
         */
        var earliestStepDay: Long?
            get() = earliestCachedDay
            set(value) { earliestCachedDay = value }

        /** Data origin preferred after this app's own when picking a day's step count. */
        private val fallbackOriginPackage = StringDecoder.decode("", "")

        private val logTag = StringDecoder.decode("", "")

        /**
         * Scan window length in days: 1095 × 86,400,000 ms = 94,608,000,000 ms back from now, then
         * snapped to local midnight.
         */
        private val maxDays = 1095L

        /**
         * Force-refresh: clears the cached earliest day and re-scans.
         */
        suspend fun forceRefresh(context: Context) {
            try {
                // Without permission it returns early and leaves the existing cache untouched.
                if (!permissionGranted) return
                // Must be cleared first, because findEarliestStep returns any cached value without
                // scanning.
                earliestCachedDay = null
                val provider = HealthConnectStepDataProvider()
                val earliest = provider.findEarliestStep(context)
                val logDate: Any = if (earliest != null) DateUtils.dateCodeOfMillis(earliest) else "null"
                logDebug("HC force-refresh earliest result=$logDate", "HCStepProvider")
            } catch (e: Exception) {
                e.logException()
                logDebug("HC force-refresh earliest error=${e.message}", "HCStepProvider")
            }
        }

        /**
         * Refresh permission: checks if reading steps is still granted.
         * If Health Connect is unusable or the permission is missing, clears the step cache and earliest step.
         * Retries once after a short pause on failure.
         */
        suspend fun refreshPermission(context: Context): Boolean {
            try {
                val status = HealthConnectRepository.getAvailability(context)
                // When Health Connect is not available, the cached step data is cleared but the
                // permission flag is returned unchanged.
                if (status != AvailabilityStatus.AVAILABLE || !HealthConnectRepository.isHealthConnectUsable(context)) {
                    DataCache.clearStepCache()
                    DataCache.earliestStep = null
                    return permissionGranted
                }

                val granted: Set<String> = androidx.health.connect.client.HealthConnectClient.getOrCreate(context.applicationContext).permissionController.getGrantedPermissions()
                val required = androidx.health.connect.client.permission.HealthPermission.getReadPermission(StepsRecord::class)
                // True only if the granted set contains the read permission for StepsRecord.
                permissionGranted = granted.contains(required)

                logDebug("HC step refreshPermission: $permissionGranted", "HCStepProvider")
                if (!permissionGranted) {
                    DataCache.clearStepCache()
                    DataCache.earliestStep = null
                }
                return permissionGranted
            } catch (e: Exception) {
                logDebug("HC step refreshPermission error: ${e.message}", "HCStepProvider")
                e.logException()
            }

            // Only reached when the first attempt threw, because every successful path above
            // returns.
            delay(300L)
            try {
                val status = HealthConnectRepository.getAvailability(context)
                if (status != AvailabilityStatus.AVAILABLE || !HealthConnectRepository.isHealthConnectUsable(context)) {
                    DataCache.clearStepCache()
                    DataCache.earliestStep = null
                    return permissionGranted
                }

                val granted: Set<String> = androidx.health.connect.client.HealthConnectClient.getOrCreate(context.applicationContext).permissionController.getGrantedPermissions()
                val required = androidx.health.connect.client.permission.HealthPermission.getReadPermission(StepsRecord::class)
                permissionGranted = granted.contains(required)

                logDebug("HC step refreshPermission: $permissionGranted", "HCStepProvider")
                if (!permissionGranted) {
                    DataCache.clearStepCache()
                    DataCache.earliestStep = null
                }
            } catch (e: Exception) {
                e.logException()
            }
            // After a second failure this is whatever value the last successful assignment left.
            return permissionGranted
        }
    }

    /**
     * Daily step totals between [startMs] and [endMs]. Per day, this app's own count wins,
     * then the fallback origin's, then the largest count of any other origin.
     */
    suspend fun aggregateDailySteps(context: FastingApp, startMs: Long, endMs: Long): List<StepsInfo> {
        val startedAt = System.currentTimeMillis()
        val client = androidx.health.connect.client.HealthConnectClient.getOrCreate(context)
        // An empty origin set aggregates all writing apps together; the result is also used as a
        // quick check for whether any steps exist.
        val totals = client.aggregateGroupByDuration(
            AggregateGroupByDurationRequest(
                setOf(StepsRecord.COUNT_TOTAL),
                timeRangeBetween(Instant.ofEpochMilli(startMs), Instant.ofEpochMilli(endMs)),
                Duration.ofDays(1L),
                emptySet()
            )
        )
        // Returns before any record reads when the range has no totals at all.
        if (totals.isEmpty()) return emptyList()

        // A failed read counts as no records, which leads to the combined totals below.
        val records = try {
            HealthConnectRepository.readStepRecords(context, Instant.ofEpochMilli(startMs), Instant.ofEpochMilli(endMs))
        } catch (e: Exception) {
            emptyList()
        }
        // Origins are deduplicated, so each distinct writing app costs exactly one aggregate query
        // below.
        val origins = records.map { it.metadata.dataOrigin }.toSet()
        val fallbackOrigin = androidx.health.connect.client.records.metadata.DataOrigin(fallbackOriginPackage)
        val packageName = context.packageName
        if (origins.isEmpty()) {
            // No per-app records: use the combined daily totals.
            return totals.sortedBy { it.startTime }.map { group ->
                val dayMs = startOfDay(Calendar.getInstance(), group.startTime.toEpochMilli())
                // A missing COUNT_TOTAL counts as 0; toInt narrows the Long result.
                val steps = group.result.get(StepsRecord.COUNT_TOTAL)?.toInt() ?: 0
                StepsInfo(steps, dayMs)
            }
        }

        val stepsByOrigin = HashMap<androidx.health.connect.client.records.metadata.DataOrigin, Map<Long, Int>>()
        for (origin in origins) {
            val groups = client.aggregateGroupByDuration(
                AggregateGroupByDurationRequest(
                    setOf(StepsRecord.COUNT_TOTAL),
                    timeRangeBetween(Instant.ofEpochMilli(startMs), Instant.ofEpochMilli(endMs)),
                    Duration.ofDays(1L),
                    setOf(origin)
                )
            )
            // Keyed by local midnight. If two groups snap to the same midnight, the later one
            // overwrites the earlier.
            stepsByOrigin[origin] = groups.associateBy(
                { startOfDay(Calendar.getInstance(), it.startTime.toEpochMilli()) },
                { it.result.get(StepsRecord.COUNT_TOTAL)?.toInt() ?: 0 }
            )
        }

        // Union of days from every origin, so a day reported by only one app still appears.
        val allDays = stepsByOrigin.values.flatMap { it.keys }.toSet()
        val fallbackSteps = stepsByOrigin[fallbackOrigin]
        // This app's counts are matched by package name, while the fallback's counts are matched
        // by DataOrigin equality.
        val ownSteps = stepsByOrigin.entries.firstOrNull { it.key.packageName == packageName }?.value
        val days = allDays.map { dayMs ->
            val own = ownSteps?.get(dayMs)
            val fallback = fallbackSteps?.get(dayMs)
            // Largest count among the origins that are neither this app nor the fallback.
            val otherMax = stepsByOrigin
                .filterKeys { it.packageName != packageName && it != fallbackOrigin }
                .values
                .mapNotNull { it[dayMs] }
                .maxOrNull()
            // A zero count is treated as absent. Example: own 0, fallback 5000, another app 7000
            // gives 5000; own 0, fallback absent, other 7000 gives 7000; all zero or absent gives
            // 0.
            val steps = when {
                (own ?: 0) > 0 -> own!!
                (fallback ?: 0) > 0 -> fallback!!
                (otherMax ?: 0) > 0 -> otherMax!!
                else -> 0
            }
            StepsInfo(steps, dayMs)
        }.sortedBy { it.time }

        val costMs = System.currentTimeMillis() - startedAt
        logDebug("HC aggregateDailySteps costMs=$costMs, startMs=$startMs, endMs=$endMs, days=${days.size}", logTag)
        return days
    }

    /**
     * Finds the start of the earliest day with steps within the last [maxDays] and caches it.
     * Makes up to three scan attempts with short pauses between them.
     */
    suspend fun findEarliestStep(context: Context): Long? {
        val startedAt = System.currentTimeMillis()
        // A cache hit skips the Health Connect client entirely.
        val cached = earliestCachedDay
        if (cached != null) {
            val costMs = System.currentTimeMillis() - startedAt
            logDebug(
                "HC earliest-step cache hit dayMs=$cached, dayYmd=${DateUtils.dateCodeOfMillis(cached)}, costMs=$costMs",
                logTag
            )
            return cached
        }

        val client = androidx.health.connect.client.HealthConnectClient.getOrCreate(context)
        val endMs = System.currentTimeMillis()
        val earliestAllowed = endMs - maxDays * 86400000L
        // Start is clamped to 0 if the subtraction would go before the epoch; otherwise it is
        // snapped to local midnight.
        val startMs = if (earliestAllowed < 0L) 0L else startOfDay(Calendar.getInstance(), earliestAllowed)

        var earliest: Long? = null
        var attempt = 0
        // At most three scans. A null result, whether from no steps or a scan error, is followed
        // by a pause of 50, 100 and then 150 ms.
        while (attempt < 3 && earliest == null) {
            earliest = scanEarliestStep(client, startMs, endMs)
            if (earliest == null) {
                try {
                    delay((attempt + 1) * 50L)
                } catch (e: Exception) {
                    // The next attempt runs even if the pause fails.
                }
            }
            attempt++
        }

        // A null result is not cached, so the next call scans again.
        if (earliest == null) {
            logDebug("HC earliest-step not found (null) within maxDays=$maxDays, skip caching", logTag)
            return null
        }

        // Runs before caching; failures inside it are swallowed, so it cannot stop the result from
        // being cached.
        logStepSources(context, earliest)
        earliestCachedDay = earliest
        val costMs = System.currentTimeMillis() - startedAt
        logDebug(
            "HC earliest-step computed dayMs=$earliest, dayYmd=${DateUtils.dateCodeOfMillis(earliest)}, costMs=$costMs",
            logTag
        )
        return earliest
    }

    /**
     * Single aggregate scan over the window; returns the start of the first day with a positive step count.
     */
    suspend fun scanEarliestStep(client: androidx.health.connect.client.HealthConnectClient, startMs: Long, endMs: Long): Long? {
        try {
            val groups = client.aggregateGroupByDuration(
                AggregateGroupByDurationRequest(
                    setOf(StepsRecord.COUNT_TOTAL),
                    timeRangeBetween(Instant.ofEpochMilli(startMs), Instant.ofEpochMilli(endMs)),
                    Duration.ofDays(1L),
                    emptySet()
                )
            ).sortedBy { it.startTime }

            var earliestDay: Long? = null
            // Groups are sorted by start time, so the first group with a positive count is the
            // earliest day.
            for (group in groups) {
                val steps = group.result.get(StepsRecord.COUNT_TOTAL)?.toInt() ?: 0
                if (steps <= 0) continue
                // Snapped to local midnight, so the cached value is a day start rather than the
                // group's exact instant.
                earliestDay = startOfDay(Calendar.getInstance(), group.startTime.toEpochMilli())
                break
            }

            // Used only for the log message; the returned value is earliestDay.
            val result: Any = if (earliestDay != null) {
                DateUtils.dateCodeOfMillis(earliestDay)
            } else {
                StringDecoder.decode("", "")
            }
            logDebug(
                "HC earliest-step single-scan window=[${DateUtils.dateCodeOfMillis(startMs)} ~ " +
                    "${DateUtils.dateCodeOfMillis(endMs)}] result=$result, days=${groups.size}",
                logTag
            )
            return earliestDay
        } catch (e: Exception) {
            logDebug("HC earliest-step scan error=${e.message}", logTag)
            return null
        }
    }

    /**
     * Reports which apps wrote steps on the day of [dayMs] and which one would be selected.
     */
    suspend fun logStepSources(context: Context, dayMs: Long) {
        try {
            val client = androidx.health.connect.client.HealthConnectClient.getOrCreate(context)
            val dayStart = startOfDay(Calendar.getInstance(), dayMs)
            val start = Instant.ofEpochMilli(dayStart)
            // The window ends a fixed 86,400,000 ms after local midnight.
            val end = Instant.ofEpochMilli(86400000L + dayStart)

            val records = try {
                HealthConnectRepository.readStepRecords(context, start, end)
            } catch (e: Exception) {
                emptyList()
            }
            val origins = records.map { it.metadata.dataOrigin }.toSet()

            val sources = ArrayList<String>()
            var topOrigin = ""
            var topSteps = 0
            var ownSteps: Int? = null
            var fallbackSteps: Int? = null
            // With no records, sources holds a single placeholder entry, and the selection falls
            // to an empty topOrigin with 0 steps.
            if (origins.isEmpty()) {
                sources.add(StringDecoder.decode("", ""))
            } else {
                for (origin in origins) {
                    val request = AggregateGroupByDurationRequest(setOf(StepsRecord.COUNT_TOTAL), timeRangeBetween(start, end), Duration.ofDays(1L), setOf(origin))
                    val groups = try {
                        client.aggregateGroupByDuration(request)
                    } catch (e: Exception) {
                        emptyList()
                    }
                    // The window spans one day, so only the first group's count is used.
                    val steps = groups.firstOrNull()?.result?.get(StepsRecord.COUNT_TOTAL)?.toInt() ?: 0
                    val originPackage = origin.packageName
                    sources.add("$originPackage=$steps")
                    if (originPackage == context.packageName) {
                        ownSteps = steps
                    } else if (originPackage == fallbackOriginPackage) {
                        fallbackSteps = steps
                    } else if (steps > topSteps) {
                        topOrigin = originPackage
                        topSteps = steps
                    }
                }
            }

            // This selection depends on whether a count is present, not on whether it is positive:
            // an own count of 0 still selects this app, unlike in aggregateDailySteps.
            val (selectedOrigin, totalSteps) = when {
                ownSteps != null -> Pair(context.packageName, ownSteps)
                fallbackSteps != null -> Pair(fallbackOriginPackage, fallbackSteps)
                else -> Pair(topOrigin, topSteps)
            }
            logDebug(
                "HC earliest-step sources dayMs=$dayStart, dayYmd=${DateUtils.dateCodeOfMillis(dayStart)}, sources=[" +
                    sources.joinToString(StringDecoder.decode("", "")) +
                    "], selectedOrigin=$selectedOrigin, totalSteps=$totalSteps",
                logTag
            )
        } catch (e: Exception) {
            // Diagnostics only; failures are ignored.
        }
    }

    fun checkAvailability(context: FastingApp, result: (Int, Boolean) -> Unit) {
        result(0, false)
    }

    /**
     * Does not query Health Connect permissions itself; it relies on the flag last set by
     * refreshPermission.
     */
    fun isAvailable(context: Context): Boolean {
        val status = HealthConnectRepository.getAvailability(context)
        if (status != AvailabilityStatus.AVAILABLE) return false
        if (!HealthConnectRepository.isHealthConnectUsable(context)) return false
        return permissionGranted
    }
}

/** Moves [calendar] to midnight of the day containing [timeMs] and returns that time. */
private fun startOfDay(calendar: Calendar, timeMs: Long): Long {
    // Mutates the passed calendar; callers in this file pass a new instance each time, so no
    // Calendar is shared.
    calendar.timeInMillis = timeMs
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

private fun timeRangeBetween(startTime: Instant, endTime: Instant): androidx.health.connect.client.time.TimeRangeFilter {
    // Equal instants also throw. Example: startMs == endMs throws here, and the exception
    // propagates out of aggregateDailySteps, while scanEarliestStep catches it and returns null.
    if (!startTime.isBefore(endTime)) {
        throw IllegalArgumentException("end time needs be after start time")
    }
    return androidx.health.connect.client.time.TimeRangeFilter(startTime, endTime)
}

/** Diagnostic output is disabled; messages are discarded. */
private fun logDebug(msg: String, tag: String) {
}

/**
 * Lets code refer to the class by the same name as the file.
 */
typealias HealthConnectStepProvider = HealthConnectStepDataProvider
