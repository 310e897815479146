/*
 * Works out the span of days covered by the records and gathers step data for it before finishing
 * through SportsListCollector. When no step source is available, it skips step data and launches
 * StartFoodSportInfo instead. The result reaches callback through whichever of these paths runs.
 */
package app.foodmodel

import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.data.MealItem
import app.health.steps.ProviderHolder
import app.log.logException
import app.util2.DateUtils
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class FillDayIntakeValue(
    val records: ArrayList<MealItem>,
    val model: DayCalorieCache<Any>,
    val callback: ResultCallback2<Unit>
) {
    operator fun invoke() {
        val endRecord = records.lastOrNull() as MealItem?
        var endTime = DateUtils.CalendarHelper.startOfDay(
            if (endRecord != null) endRecord.endTime else System.currentTimeMillis(),
        )
        // Moves one step past the last record's day start, so the span includes the last record's
        // day.
        endTime = DateUtils.CalendarHelper.addOffset(1, endTime, 0)
        val startRecord = records.firstOrNull() as MealItem?
        var lastTime = DateUtils.CalendarHelper.startOfDay(
            if (startRecord != null) startRecord.endTime else System.currentTimeMillis(),
        )
        if (!ProviderHolder.instance.getAvailableProvider(FastingApp.getInstance())) {
            ScopedDataStore.launch(callback, StartFoodSportInfo(records, model, null))
            return
        }
        val sportsListCollector = SportsListCollector(model, callback, records)
        try {
            val s1: Long = DateUtils.CalendarHelper.startOfDay(lastTime)
            val s2: Long = DateUtils.CalendarHelper.startOfDay(endTime)
            val min = Math.min(s1, s2)
            val max = Math.max(s1, s2)
            // Counts the whole days between the two day starts, plus one. Starts 3 days apart give
            // 3 * 86400000 / 86400000 + 1 = 4.
            var i = ((max - min) / 86400000L + 1L).toInt()
            if (i < 0) {
                i = 0
            }
            if (i > 0) {
                // Requests i days of step records ending at the end of the later day;
                // StepListCallback hands the result to the collector.
                StepRecordRepository<Any?>(null).getStepRecord(
                    DateUtils.CalendarHelper.endOfDay(max), i, true, -1L, true, StepListCallback(sportsListCollector)
                )
                return
            }
            sportsListCollector.invoke(emptyList<Any>(), -1L, false)
        } catch (e: Exception) {
            // On a failure the collector still runs, with a null list, so the chain goes on
            // without step data.
            sportsListCollector.invoke(null, -1L, false)
            logException(e)
            e.printStackTrace()
        }
    }
}

// the step source counts only where it can be read (ProviderHolder.initialize picks it the same way)
private fun app.health.steps.HealthConnectStepDataProvider.getAvailableProvider(context: android.content.Context) = isAvailable(context)

private fun StepRecordRepository<*>.getStepRecord(
    date: Long, dayOffset: Int, bypassCache: Boolean, endTime: Long, useCache: Boolean,
    callback: ResultCallback2<app.data.SearchState?>
) = loadStepRecords(date, dayOffset, bypassCache, endTime, useCache, callback)
