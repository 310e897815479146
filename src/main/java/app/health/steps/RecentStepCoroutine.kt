/*
 * Fetches per-day step totals for a time range from the provider, splitting long ranges into
 * 30-day requests, then asks the provider for its earliest step to learn whether older data
 * exists. The result handler receives the list, a marker that is that earliest time when older
 * data exists or -1 otherwise, and true. On any exception it instead receives null and -1, so the
 * handler is called once per run either way. Timing and dates are gathered into log text along the
 * way.
 */
package app.health.steps

import app.analytics3.HealthSyncThrottle
import app.data.StepsInfo
import app.foodmodel.StepRecordResultHandler
import app.log.logException
import app.text.StringDecoder
import app.util2.DateUtils
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class RecentStepCoroutine(
    private val startTime: Long,
    private val endTime: Long,
    private val useCache: Boolean,
    private val provider: HealthConnectStepDataProvider,
    private val app: FastingApp,
    private val resultHandler: StepRecordResultHandler,
) {

    /**
     * Orders entries by their time so results merged from several chunks come out in chronological
     * order.
     */
    internal class StartTimeComparator : Comparator<StepsInfo> {
        override fun compare(a: StepsInfo, b: StepsInfo): Int {
            return compareValues(a.time, b.time)
        }
    }

    suspend fun invokeSuspend() {
        try {
            val enterTime = System.currentTimeMillis()
            val enterText = "HC getRecentStep enter start=\$" + DateUtils.CalendarHelper.dateCodeOfMillis(startTime) +
                " end=" + DateUtils.CalendarHelper.dateCodeOfMillis(endTime) + " useCache=" + useCache +
                " needKnowHasMore=true"
            val stepTag = StringDecoder.decode("", "")

            var aggregated: List<StepsInfo> = emptyList()
            val firstDay = DateUtils.CalendarHelper.startOfDay(startTime)
            val lastDay = DateUtils.CalendarHelper.startOfDay(endTime)
            // Whole days between the two day starts; for example, Jan 1 to Jan 31 gives 30.
            val daysSpanned = (lastDay - firstDay) / 86400000L

            // Inclusive day count: a range spanning 30 days covers 31 calendar days, so it takes
            // the chunked branch.
            if ((daysSpanned + 1L).toInt() <= 30) {
                aggregated = provider.aggregateDailySteps(app, startTime, endTime)
            } else {
                // Query in chunks of at most 30 days
                val chunkDays = 30
                val query = ArrayList<StepsInfo>()
                var chunkStart = firstDay
                while (chunkStart <= lastDay) {
                    // A chunk covers up to chunkDays calendar days and is capped at lastDay; with
                    // firstDay on Jan 1, the first chunk runs Jan 1 to Jan 30.
                    val chunkEnd = minOf(DateUtils.CalendarHelper.addOffset(chunkDays - 1, chunkStart, 0), lastDay)
                    val chunkResult = provider.aggregateDailySteps(
                        app,
                        chunkStart,
                        DateUtils.CalendarHelper.endOfDay(chunkEnd)
                    )
                    query.addAll(chunkResult)
                    // The next chunk starts the day after chunkEnd, so chunks neither overlap nor
                    // leave gaps, and the loop stops once past lastDay.
                    chunkStart = DateUtils.CalendarHelper.addOffset(1, chunkEnd, 0)
                }
                aggregated = query.sortedWith(StartTimeComparator())
            }

            // needKnowHasMore behavior
            val earliestTime = provider.findEarliestStep(app)
            // Older data counts only when the provider's earliest record lies strictly before the
            // requested start.
            val hasMore = earliestTime != null && earliestTime < startTime

            // -1 tells the handler that nothing older exists.
            val resultMarker = if (hasMore && earliestTime != null) earliestTime else -1L

            val earliestDay: Any =
                if (earliestTime != null) DateUtils.CalendarHelper.dateCodeOfMillis(earliestTime) else StringDecoder.decode("", "")
            val startDay = DateUtils.CalendarHelper.dateCodeOfMillis(startTime)
            val debugLogText = StringBuilder().apply {
                append("HC getRecentStep needKnowHasMore earliest=")
                append(earliestTime)
                append("(")
                append(earliestDay)
                append(") hasMore=")
                append(hasMore)
                append(" start=")
                append(startTime)
                append("(")
                append(startDay)
                append(")")
            }.toString()
            val debugLogTag = StringDecoder.decode("", "")

            HealthSyncThrottle.syncHealthItem(StringDecoder.decode("", ""))

            val timeElapsed = System.currentTimeMillis() - enterTime
            val debugTimeText = "HC getRecentStep costMs=" + timeElapsed + ", days=" + aggregated.size
            val debugTimeTag = StringDecoder.decode("", "")
            resultHandler.invoke(aggregated, resultMarker, true)

        } catch (e: Exception) {
            HealthSyncThrottle.syncHealthItem(StringDecoder.decode("", ""))
            logException(e)
            val debugErrText = "HC getRecentStep error=" + e.message
            val debugErrTag = StringDecoder.decode("", "")
            resultHandler.invoke(null, -1L, true)
        }
    }
}
