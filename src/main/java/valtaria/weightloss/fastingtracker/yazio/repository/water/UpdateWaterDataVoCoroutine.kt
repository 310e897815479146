/*
 * Builds a fresh WaterDataVo from stored settings and intake records, then publishes it on the
 * main dispatcher. run syncs the capacity unit before reading that unit from FastingPrefs for the
 * total. It fills the plan from the period record and stamps the repository time.
 * WaterWidgetRefresher then swaps the repository's WaterDataVo, asks the shared instance to
 * update, copies goal and count into the engine config and posts an event.
 */
package valtaria.weightloss.fastingtracker.yazio.repository.water

import app.fasting.prefs.FastingPrefs
import android.content.Context
import app.text.StringDecoder
import app.ui.IndexedCallback
import app.util2.EngineHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterAppWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateWaterDataVoCoroutine(
    private val context: Context,
    private val repository: WaterRepository
) {
    suspend fun run() {
        val newWaterDataVo = WaterRepository.WaterDataVo()
        WaterRepository.syncCapacityUnit(context)
        // Both capacityFor and countTotal receive -1L, and countTotal also gets the new object
        // itself.
        newWaterDataVo.dailyGoal = repository.capacityFor(-1L)
        newWaterDataVo.totalIntake = repository.countTotal(FastingPrefs.getInstance(context).capacityUnit, newWaterDataVo, -1L)
        val periodRecord = WaterRepository.loadPeriodRecord(context)
        newWaterDataVo.capacityPlan = periodRecord
        repository.timestamp = System.currentTimeMillis()

        // The repository field, the widget update, the engine config and the event bus are all
        // touched on the main dispatcher.
        withContext(Dispatchers.Main) {
            val refresher = WaterWidgetRefresher(repository, newWaterDataVo, context)
            refresher.refresh()
        }
    }

    class WaterWidgetRefresher(
        private val repository: WaterRepository,
        private val newWaterDataVo: WaterRepository.WaterDataVo,
        private val context: Context
    ) {
        fun refresh() {
            // Assigned before the try, so the new value stays in place even if a later step
            // throws.
            repository.waterDataVo = newWaterDataVo
            try {
                val widgetPrefsName = WaterAppWidget.prefsName
                val instance = WaterRepository.getInstance(context)
                instance.updateWaterDataVo(context, false, IndexedCallback(context, 5))

                val count = newWaterDataVo.totalIntake
                val goal = newWaterDataVo.dailyGoal
                // Engine config failures are swallowed here so that the event below is still
                // posted.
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
