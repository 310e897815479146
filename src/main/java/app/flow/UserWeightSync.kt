package app.flow

import app.health.GoogleHealthHelper
import app.prefs.WeightRepository

/**
 * The start's weight sync: merges the weights and heights of the last 30 days from Health Connect
 * (each only when its read permission is granted).
 */
suspend fun WeightRepository.userWeightSync() = GoogleHealthHelper.refreshHistory(appContext)
