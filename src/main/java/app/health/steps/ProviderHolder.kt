/*
 * Holds a shared step provider; initialize keeps it if available for the app, otherwise replaces
 * it only with a fresh provider that is available.
 */
package app.health.steps

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

object ProviderHolder {
    @Volatile
    var instance: HealthConnectStepDataProvider = HealthConnectStepDataProvider()

    fun initialize(context: FastingApp) {
        if (instance.isAvailable(context)) return
        val candidate = HealthConnectStepDataProvider()
        if (candidate.isAvailable(context)) {
            instance = candidate
        }
    }
}
