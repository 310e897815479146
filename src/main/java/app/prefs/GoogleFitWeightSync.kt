/*
 * Merges Google Fit weight entries into the local weight table. Local rows are indexed by
 * timestamp. Each incoming entry between 20 and 250 kg either overwrites a local row with an older
 * or equal edit time, or is added as new. Changed entries are inserted in one batch and a bus
 * event is posted, then the completion callback runs on the main thread.
 */
package app.prefs

import app.data.WeightDbEntity
import app.data.WeightRecord2
import app.health.ContextMapCallback
import app.text.StringDecoder
import app.util2.formatFloatTrimmed
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * googleFit 中获取体重记录与APP合并
 */
internal class GoogleFitWeightSync(
    private val repository: WeightRepository,
    private val weightsById: HashMap<Long, WeightDbEntity>,
    private val onComplete: ContextMapCallback,
) {

    suspend fun googleFitMayUpdateUserWeight() {
        val weightDao = repository.weightDao
        val localWeight = weightDao.getAllFasts() as List<WeightRecord2>
        val localWeightMap = HashMap<Long, WeightRecord2>()
        localWeight.forEach {
            localWeightMap[it.timestamp] = it
        }
        val updateWeight = mutableListOf<WeightRecord2>()
        for (weightKey in weightsById) {
            // Entries whose itemModel is null are skipped.
            val googleFitWeight = weightsById[weightKey.key]?.itemModel ?: continue
            val weightItem = googleFitWeight
            var weightKG = weightItem.weightKG
            try {
                // If formatting or parsing fails, the raw value is kept for the range check.
                weightKG = weightKG.formatFloatTrimmed().toFloat()
            } catch (e: Exception) {
            }
            if (weightKG in 20.0..250.0) {
                val weightLocalItem = localWeightMap[weightItem.timestamp]
                if (weightLocalItem != null) {
                    // Ties go to Google Fit: an equal edit timestamp still counts as newer.
                    if (weightItem.lastEditTimestamp >= weightLocalItem.lastEditTimestamp) {
                        weightLocalItem.lastEditTimestamp = weightItem.lastEditTimestamp
                        weightLocalItem.isDeleted = weightItem.isDeleted
                        weightLocalItem.weightKG = weightItem.weightKG
                        updateWeight.add(weightItem)
                    }
                } else {
                    //GoogleFit 存在 本地不存在增加
                    localWeightMap[weightItem.timestamp] = weightItem
                    // Putting the entry in the map means a later entry with the same timestamp is
                    // compared against this one.
                    updateWeight.add(weightItem)
                }
            }
        }
        if (updateWeight.isNotEmpty()) {
            weightDao.insertFasts(ArrayList(updateWeight))
            LiveEventBus.get<Any>(StringDecoder.decode("", "")).post(512)

        }
        // Runs whether or not anything was inserted.
        withContext(Dispatchers.Main) {
            onComplete.invoke()
        }
    }

}
