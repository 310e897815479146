package app.flow

import androidx.appcompat.app.AppCompatActivity
import app.health.HealthConnectRepository
import app.health.steps.HealthConnectStepProvider
import valtaria.weightloss.fastingtracker.yazio.page.mine.prepare
import valtaria.weightloss.fastingtracker.yazio.page.mine.syncData

/**
 * After the daily tab's Health Connect permission request (TimePickerListener): the same steps as the Mine tab's
 * twin (MineFragmentSetObserver -> MineFragment.syncGrantedPermissions): the step permission is checked again, the
 * history synced when something was granted, and the grant handed to the repository (prompt count, refresh events).
 */
class DailyCreateCoroutine(
    private val fragment: HomeDailyFragment,
    private val granted: Set<String>
) : suspend (AppCompatActivity) -> Unit {
    override suspend fun invoke(activity: AppCompatActivity) {
        runCatching {
            HealthConnectStepProvider.prepare(activity)
            if (granted.isNotEmpty()) {
                HealthConnectRepository.syncData(activity)
            }
            HealthConnectRepository.updateGrantedPermissions(activity, granted)
        }.exceptionOrNull()?.printStackTrace()
    }
}
