package app.flow

import androidx.appcompat.app.AppCompatActivity

/** After the Health Connect permission request: with steps granted, the daily tab syncs and reloads. */
class DailyCreateCoroutine(
    private val fragment: HomeDailyFragment,
    private val granted: Set<String>
) : suspend (AppCompatActivity) -> Unit {
    override suspend fun invoke(activity: AppCompatActivity) {
        if (granted.isNotEmpty()) {
            fragment.healthSyncViewModel?.enabled?.value = true
        }
        fragment.refreshData()
    }
}
