/*
 * Computes a weight trend for each weighed day in a week and draws arrows on the calendar row's
 * seven cells. Records between the first and seventh dates are each compared with the record
 * before them, and each gets -1, 1 or 0. The Main dispatcher then binds those values to the cells,
 * flagging the cell whose date equals the adapter's today.
 */
package app.action

import app.action.FastingCalendarAdapter.WeekViewHolder
import app.data.WeightRecord2 as WeightRecord
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.util2.formatWeightDifference
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class WeightUpdateCoroutine(
    private val viewHolder: WeekViewHolder,
    private val dates: List<Long>,
    private val adapter: FastingCalendarAdapter
) {
    
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // 获取体重记录
        val repository = WeightRepository.getInstance(viewHolder.itemView.context)
        val dao = repository.weightDao
        val startDate = dates[0]
        val endDate = dates[6]
        val weightMap = HashMap<Long, Int>()
        
        try {
            val settings = AppSettings.getInstance(FastingApp.getInstance())
            val unit = settings.weightUnit
            // Seeding with the last record before the week lets the week's first record show a
            // trend too.
            var previousRecord: WeightRecord? = dao.getPreviousFast(startDate)
            val records = dao.getFastsBetween(startDate, endDate) as ArrayList<WeightRecord>
            
            for (record: WeightRecord in records) {
                val timestamp = record.timestamp
                // -1: lighter than the previous record, 1: heavier, 0: unchanged or no previous record
                var weightChange = 0
                
                if (previousRecord != null) {
                    // The difference is formatted in the user's unit and parsed back, so a change
                    // that formats as zero counts as unchanged.
                    val diff = formatWeightDifference(unit, previousRecord.weightKG, record.weightKG)
                    if (java.lang.Float.parseFloat(diff) != 0.0f) {
                        weightChange = if (previousRecord!!.weightKG > record.weightKG) -1 else 1
                    }
                }
                
                // The map is keyed by record timestamp; if two records share one, the later one's
                // trend wins.
                weightMap[timestamp] = weightChange
                previousRecord = record
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        withContext(Dispatchers.Main) {
            if (!isActive) {
                return@withContext
            }
            val today = adapter.todayMillis
            // A day with no matching record passes null to bindWeightArrow.
            adapter.bindWeightArrow(viewHolder.firstDayItem, weightMap[dates[0]], dates[0] == today)
            adapter.bindWeightArrow(viewHolder.secondDayItem, weightMap[dates[1]], dates[1] == today)
            adapter.bindWeightArrow(viewHolder.thirdDayItem, weightMap[dates[2]], dates[2] == today)
            adapter.bindWeightArrow(viewHolder.fourthDayItem, weightMap[dates[3]], dates[3] == today)
            adapter.bindWeightArrow(viewHolder.fifthDayItem, weightMap[dates[4]], dates[4] == today)
            adapter.bindWeightArrow(viewHolder.sixthDayItem, weightMap[dates[5]], dates[5] == today)
            adapter.bindWeightArrow(viewHolder.seventhDayItem, weightMap[dates[6]], dates[6] == today)
        }
    }
}
