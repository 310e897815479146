package app.prefs

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** The insight part of the data wipe: drops the article lists the repository keeps in memory. */
class ClearCacheJob(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cache = InsightRepository.getInstance().cache
        cache.allInsightMap.clear()
        cache.fastingList.clear()
        cache.calorieDeficitList.clear()
        cache.weightLossTipsList.clear()
        cache.beActiveList.clear()
        cache.basalMetabolicRateList.clear()
        cache.fastingPlanList.clear()
        cache.recipeList.clear()
    }
}
