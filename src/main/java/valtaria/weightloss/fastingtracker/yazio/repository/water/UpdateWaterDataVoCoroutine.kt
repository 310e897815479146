package valtaria.weightloss.fastingtracker.yazio.repository.water

import android.content.Context
import app.prefs.AppPreferences
import app.text.StringDecoder
import app.ui.IndexedCallback
import app.util2.EngineHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterAppWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateWaterDataVoCoroutine(
    private val context: Context,
    private val repository: WaterHistoryRepository
) {
    suspend fun run() {
        val newWaterDataVo = WaterHistoryRepository.WaterDataVo()
        repository.prepare(context)
        newWaterDataVo.drinkGoal = repository.readDrinkGoal(-1L)
        newWaterDataVo.drinkCount = repository.readDrinkCount(AppPreferences.getInstance(context).appPrefs(), newWaterDataVo, -1L)
        val periodRecord = repository.loadPeriodRecord(context)
        newWaterDataVo.periodRecord = periodRecord
        repository.lastUpdateTime = System.currentTimeMillis()

        withContext(Dispatchers.Main) {
            val refresher = WaterWidgetRefresher(repository, newWaterDataVo, context)
            refresher.refresh()
        }
    }

    class WaterWidgetRefresher(
        private val repository: WaterHistoryRepository,
        private val newWaterDataVo: WaterHistoryRepository.WaterDataVo,
        private val context: Context
    ) {
        fun refresh() {
            repository.waterDataVo = newWaterDataVo
            try {
                val widgetPrefsName = WaterAppWidget.prefsName
                val instance = WaterHistoryRepository.getInstance(context)
                instance.refresh(context, false, IndexedCallback(context, 5))

                val count = newWaterDataVo.drinkCount
                val goal = newWaterDataVo.drinkGoal
                try {
                    EngineHolder.getInstance(context).config.drinkGoal = goal
                    EngineHolder.getInstance(context).config.drinkCount = count
                } catch (ignored: Exception) {
                }
                LiveEventBus.get<String>(StringDecoder.decode("", ""))
                    .post("")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
