/*
 * Builds one combined timeline from fasting histories, weight records and water entries, tagging
 * each TimeLineVo with a numeric type and a timestamp. loadTimeLineData reads each repository in
 * turn, sorts everything newest first, flags the first entry of every calendar day, then hands the
 * list to the listener on the main dispatcher. All data work runs on whatever dispatcher the
 * caller uses; only the callback switches threads. The weight loop shares two Calendar objects and
 * a running previous record, so its results depend on the order allWeights returns.
 */
package app.prefs

import app.data.TimeLineVo
import app.data.WeightRecord2
import app.food.search.CallbackDispatcher
import app.model.FastingState2 as FastingCompleteType
import app.model.FastingPlanState
import app.util2.formatWeightDifference
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.page.TimeLineActivity
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import app.text.StringDecoder

internal class TimeLineLoader(
    private val activity: TimeLineActivity,
    private val listener: CallbackDispatcher
) {
    /**
     * Must be called from a coroutine; the listener receives the list once, after all three
     * sources are merged.
     */
    suspend fun loadTimeLineData() {
        val weightRepo = WeightRepository.instance(activity)
        val weights = weightRepo.allWeights()

        val timeLineVos = ArrayList<TimeLineVo>()

        val fastingRepo = FastingHistoryRepository.instance(activity)
        // Deleted histories are skipped; every other record becomes exactly one entry keyed by
        // userEndTimestamp, whether or not the fast finished.
        val histories = fastingRepo.histories.toMutableList()
        histories.forEach { record ->
            if (!record.isDeleted) {
                record.fastingPlan.planType.let { planType ->
                    val planTypeStr:String = when(planType){
                        FastingPlanType.QUICK_FAST_16_8 -> {
                            activity.getString(FastingPlanState.PLAN_16_8.titleRes)
                        }
                        FastingPlanType.QUICK_FAST_18_6 -> {
                            activity.getString(FastingPlanState.PLAN_18_6.titleRes)
                        }
                        FastingPlanType.QUICK_FAST_20_4 -> {
                            activity.getString(FastingPlanState.PLAN_20_4.titleRes)
                        }

                        FastingPlanType.QUICK_FAST_12_12 -> {
                            activity.getString(FastingPlanState.PLAN_12_12.titleRes)
                        }

                        FastingPlanType.QUICK_FAST_14_10 -> {
                            activity.getString(FastingPlanState.PLAN_14_10.titleRes)
                        }

                        FastingPlanType.QUICK_FAST_CIRCADIAN -> {
                            activity.getString(FastingPlanState.CIRCADIAN.titleRes)
                        }

                        FastingPlanType.QUICK_FAST_CUSTOM -> {
                            activity.getString(FastingPlanState.CUSTOM.titleRes)
                        }

                    }
                    // Incomplete fasts get type 5 unless the plan is custom; completed fasts and
                    // incomplete custom fasts both get type 4.
                    if(record.completeType == FastingCompleteType.INCOMPLETE && record.fastingPlan.planType != FastingPlanType.QUICK_FAST_CUSTOM) {
                        timeLineVos.add(TimeLineVo(5,record.userEndTimestamp,planTypeStr, record))
                    }else{
                        timeLineVos.add(TimeLineVo(4,record.userEndTimestamp,planTypeStr, record))
                    }
                }
            }
        }

        val calendar = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        // calendar is read in this zone, while calendar2 stays in the device default zone.
        val timeZone: TimeZone = TimeZone.getTimeZone(StringDecoder.decode("", ""))
        val currentTimeMillis = System.currentTimeMillis()
        val diffType =
            AppSettings.getInstance(FastingApp.getInstance()).weightUnit

        // Holds the record processed just before the current one, so the first weight gets no
        // difference text.
        var lastItem: WeightRecord2? = null

        weights.forEach { wsm ->
            // read the record time in the given zone and copy its fields onto a local calendar
            calendar.timeZone = timeZone
            calendar.timeInMillis = wsm.toMillis(true)
            calendar2.timeInMillis = currentTimeMillis
            // Fields 1, 2, 6, 11, 12, 13 and 14 are YEAR, MONTH, DAY_OF_YEAR, HOUR_OF_DAY, MINUTE,
            // SECOND and MILLISECOND. The wall-clock time is kept, so a record read as 08:30 in
            // timeZone becomes 08:30 in the default zone. The currentTimeMillis value set just
            // above only serves as a base that these fields overwrite.
            calendar2.set(1, calendar.get(1))
            calendar2.set(2, calendar.get(2))
            calendar2.set(6, calendar.get(6))
            calendar2.set(11, calendar.get(11))
            calendar2.set(12, calendar.get(12))
            calendar2.set(13, calendar.get(13))
            calendar2.set(14, calendar.get(14))

            val timeInMillis = calendar2.timeInMillis

            // When the weight dropped compared with the previous record, a decoded prefix goes
            // before the formatted difference; otherwise only the difference is shown.
            val differenceStr = lastItem?.let { lastRec ->
                (if (wsm.weightKG < lastRec.weightKG) StringDecoder.decode("", "") else "") +
                    formatWeightDifference(diffType, wsm.weightKG, lastRec.weightKG)
            } ?: ""


            timeLineVos.add(
                TimeLineVo(6,timeInMillis,differenceStr, wsm))
            lastItem = wsm
        }
        val calendarA1 = Calendar.getInstance()
        val waterRepository = WaterRepository.instance(activity)
        // Passes an empty callback; only the returned entries are used.
        val records = waterRepository.loadAndCountEntries(
            { })
        records.forEach {
            // Entries with a zero or negative count are left out of the timeline.
            if(it.count > 0){
                timeLineVos.add(TimeLineVo(1, it.timestamp, "", it))
            }
        }




        if(timeLineVos.size > 1) {
            // Descending order puts the newest entry first, so the day flag below lands on the
            // latest entry of each day.
            timeLineVos.sortWith(Comparator { o1, o2 -> compareValues(o2.timestamp, o1.timestamp) })
        }

        // mark the first item of each day
        timeLineVos.apply {
            val item = Calendar.getInstance()
            // l holds midnight of the last flagged day and starts at 0, so the first item is
            // compared against the day that contains the epoch in the default zone.
            var l = 0L
            forEach {
                calendarA1.timeInMillis = l
                item.timeInMillis = it.timestamp
                // A change in day of year, month or year marks a new day; for example, after an
                // item at 22:00 is flagged, a 07:00 item on the same date stays unflagged.
                if (calendarA1.get(6) != item.get(6) || calendarA1.get(2) != item.get(2) || calendarA1.get(1) != item.get(1)) {
                    calendarA1.timeInMillis = it.timestamp
                    calendarA1.set(11, 0)
                    calendarA1.set(12, 0)
                    calendarA1.set(13, 0)
                    calendarA1.set(14, 0)
                    // Truncating to midnight before storing keeps l on the same date as the
                    // flagged item.
                    l = calendarA1.timeInMillis
                    it.checked = true
                }
            }
        }


        // The listener receives the same list that was sorted and flagged above.
        withContext(Dispatchers.Main) {
            listener(timeLineVos)
        }

    }

}
