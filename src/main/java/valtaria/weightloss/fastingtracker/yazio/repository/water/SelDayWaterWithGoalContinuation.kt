/*
 * Off the main thread, this reads whether any goal records exist, the water record count and the
 * water data for the given timestamp. It then passes all three to the callback.
 */
package valtaria.weightloss.fastingtracker.yazio.repository.water

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.lambda.WaterCardUpdater

suspend fun selDayWaterWithGoal(callback: WaterCardUpdater, repository : WaterRepository, app : FastingApp, timestamp: Long) {
    var hasRecords : Boolean = false
    var waterList: WaterRepository.WaterDataVo? = null
    var waterTotal : Int = 0
    withContext(Dispatchers.IO) {
        hasRecords = repository.goalRecordDao.getAllRecords().isNotEmpty()
        waterTotal = repository.waterRecordDao.getRecordCount()
        waterList = repository.loadWaterDataVo(app, timestamp)
    }

    // The callback runs after withContext returns, on the caller's dispatcher, with all three
    // values assigned.
    callback.invoke(hasRecords, waterList, waterTotal)
}
