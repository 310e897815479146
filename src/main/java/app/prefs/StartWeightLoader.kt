/*
 * Resolves the user's start weight: the saved setting when it is nonzero, otherwise the first
 * stored weight record, otherwise 0. The result is passed to the callback on the main thread.
 */
package app.prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 同步读取用户的开始体重（从Local获取），然后放到主线程回调callback
 */
internal class StartWeightLoader(private val repository: WeightRepository, private val callback: (Float) -> Unit) {

    suspend fun getStartWeight() {
        val settings = AppSettings.getInstance(repository.appContext)
        val setWeight = settings.getStartWeight()
        // Records are fetched only when the setting is 0, and before switching to Main.
        val localRecords = if (setWeight == 0f) repository.getAllWeights() else null
        withContext(Dispatchers.Main) {
            var useThisWeight = setWeight
            if (useThisWeight == 0f) {
                useThisWeight = localRecords?.takeIf { it.isNotEmpty() }?.get(0)?.weightKG ?: 0f
            }
            // 再发到主线程
            callback.invoke(useThisWeight)
        }
    }
}
