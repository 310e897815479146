package app.foodmodel

import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.data.SearchState
import app.data.StepRecordWithGoal
import app.data.StepsInfo
import app.datacache.DataCache
import app.fasting.db.GoalDao
import app.fasting.viewmodel3.ResourceValueSupplier
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase
import app.foodmodel.StepRecordCallback as StepRecordHandler
import app.health.steps.HealthConnectStepProvider
import app.health.steps.ProviderHolder
import app.calendar.CalendarUtils
import app.util2.DateUtils
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList
import java.util.Calendar

/**
 * Repository for step records.
 */
class StepRecordRepository<D> : ScopedDataStore<D> {
    val nutritionCache: GoalDao by lazy {
        AppDatabase.getInstance(FastingApp.getInstance()).goalDao
    }

    /**
     * Scope of the active step-sync operation.
     * Cancelled when a new sync starts.
     */
    var syncJob: CoroutineScope? = null

    constructor(viewModel: BaseViewModel?) : super(viewModel)

    /**
     * Fetches step records for [dayOffset] days relative to [date].
     *
     * If [useCache] is set, the cached records are used when they cover every
     * requested day. Otherwise the records are requested from the step provider.
     *
     * @param date reference timestamp of the requested days
     * @param dayOffset number of days to include
     * @param bypassCache passed on to the step record handler
     * @param endTime passed on to the step record handler
     * @param useCache if true, the cached records are checked first
     * @param callback delivers the SearchState result or null when the provider is not available
     */
    /** [loadStepRecords] in the short form the screens call it: cache first, no end time. */
    fun loadStepRecords(date: Long, dayOffset: Int, bypassCache: Boolean, callback: ResultCallback2<SearchState?>) =
        loadStepRecords(date, dayOffset, bypassCache, -1L, true, callback)

    fun loadStepRecords(
        date: Long,
        dayOffset: Int,
        bypassCache: Boolean = false,
        endTime: Long = -1L,
        useCache: Boolean = true,
        callback: ResultCallback2<SearchState?>
    ) {
        if (useCache) {
            try {
                val cached = DataCache.weightData
                val foods = if (cached != null) cached.foods else null
                if (foods != null && !foods.isEmpty() && dayOffset > 0) {
                    val fromCache = ArrayList<StepRecordWithGoal?>(dayOffset)
                    val now = System.currentTimeMillis()
                    val todayCalendar = Calendar.getInstance()
                    todayCalendar.timeInMillis = now
                    todayCalendar.set(Calendar.HOUR_OF_DAY, 0)
                    todayCalendar.set(Calendar.MINUTE, 0)
                    todayCalendar.set(Calendar.SECOND, 0)
                    todayCalendar.set(Calendar.MILLISECOND, 0)
                    val todayStart = todayCalendar.timeInMillis
                    val defaultGoal = foods.firstOrNull()?.dailyGoal ?: 7500

                    for (i in dayOffset - 1 downTo 0) {
                        val dayTs: Long = DateUtils.CalendarHelper.addOffset(-i, date, 0)
                        val match = foods.firstOrNull { recordWithGoal ->
                            val recorded = Calendar.getInstance().also { it.timeInMillis = recordWithGoal!!.stepInfo.time }
                            val target = Calendar.getInstance().also { it.timeInMillis = dayTs }
                            recorded.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR) &&
                                recorded.get(Calendar.MONTH) == target.get(Calendar.MONTH) &&
                                recorded.get(Calendar.YEAR) == target.get(Calendar.YEAR)
                        }
                        if (match == null) {
                            if (dayTs <= todayStart) break
                            fromCache.add(StepRecordWithGoal(defaultGoal, StepsInfo(0, dayTs)))
                        } else {
                            fromCache.add(match)
                        }
                    }

                    if (fromCache.size == dayOffset) {
                        val result = SearchState()
                        result.foods = fromCache
                        var expanded = true
                        try {
                            val dayCalendar = Calendar.getInstance()
                            dayCalendar.timeInMillis = date
                            dayCalendar.set(Calendar.HOUR_OF_DAY, 0)
                            dayCalendar.set(Calendar.MINUTE, 0)
                            dayCalendar.set(Calendar.SECOND, 0)
                            dayCalendar.set(Calendar.MILLISECOND, 0)
                            val dayStart = dayCalendar.timeInMillis
                            val syncStart: Long? = HealthConnectStepProvider.earliestStepDay
                            if (syncStart == null || syncStart >= dayStart) {
                                expanded = false
                            }
                        } catch (e: Exception) {
                            expanded = false
                        }
                        result.expanded = expanded
                        result.dirty = cached!!.dirty
                        callback.onSuccess(result)
                        return
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Cache miss or insufficient data — fetch from the step provider
        ProviderHolder.initialize(FastingApp.getInstance())
        if (!HealthConnectStepProvider.isPermissionGranted) {
            callback.onSuccess(null)
            return
        }
        ProviderHolder.instance.checkAvailability(
            FastingApp.getInstance(),
            StepRecordHandler(this, date, dayOffset, bypassCache, endTime, useCache, callback)
        )
    }

    companion object {
        /**
         * Resolves the step goal for a given end-of-day timestamp.
         *
         * If no goal in the 1000..40000 range is found in the database for
         * [endOfDay] and [defaultGoal] is positive, [defaultGoal] clamped to
         * that range is used. Without any goal, the default of 7500 is used.
         */
        @JvmStatic
        fun resolveStepGoal(repo: StepRecordRepository<*>, endOfDay: Long, defaultGoal: Int): Int {
            val goal = repo.nutritionCache.getGoal(endOfDay)
            var target: Int? = goal?.type

            if ((target == null || target > 40000 || target < 1000) && defaultGoal > 0) {
                target = when {
                    defaultGoal > 40000 -> 40000
                    defaultGoal < 1000 -> 1000
                    else -> defaultGoal
                }
            }
            return target ?: 7500
        }

        /**
         * Pads [source] with empty step records so that the result list has at
         * least [minCount] entries. For each missing day the method creates a
         * [StepsInfo] with zero steps.
         *
         * @param minCount target minimum number of entries
         * @param today reference "today" timestamp
         * @param source the partial list (may be null)
         * @return a padded list suitable for display
         */
        @JvmStatic
        fun fillMissingDays(minCount: Int, today: Long, source: List<StepsInfo?>?): ArrayList<StepsInfo?> {
            val filled = ArrayList<StepsInfo?>()
            if (source != null) {
                filled.addAll(source)
            }

            for (daysBack in 0 until minCount) {
                if (filled.size >= minCount) break

                val targetDay = DateUtils.CalendarHelper.addOffset(-daysBack, today, 0)
                var found: StepsInfo? = null
                for (entry in filled) {
                    val instance = Calendar.getInstance()
                    val entryCal = CalendarUtils.setCalendar(instance, targetDay, entry!!.time)
                    if (instance.get(Calendar.DAY_OF_YEAR) == entryCal.get(Calendar.DAY_OF_YEAR) &&
                        instance.get(Calendar.MONTH) == entryCal.get(Calendar.MONTH) &&
                        instance.get(Calendar.YEAR) == entryCal.get(Calendar.YEAR)) {
                        found = entry
                        break
                    }
                }

                if (found == null) {
                    filled.add(StepsInfo(0, targetDay))
                }
            }
            return filled
        }
    }
}
