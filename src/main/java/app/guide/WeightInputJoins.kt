package app.guide

import app.prefs.AppSettings
import app.prefs.WeightRepository

// WeightInputFragment's name for the repository's recent-weight load (the same arguments as WeightRepository.getRecentWeight)
fun AppSettings.syncUserData(useDefault: Boolean, toPounds: Boolean, result: (Any?) -> Any?) =
    WeightRepository.getInstance(appContext).getRecentWeight(useDefault, toPounds) { result(it) }

// the weight the target-weight page shows as the current one, kept as today's weight record
fun AppSettings.updateUserWeight(context: android.content.Context, weight: Float, unitValue: Int) =
    WeightRepository.getInstance(context).addOrUpdateUserWeight(
        context,
        app.util2.DateUtils.dateCodeOfMillis(System.currentTimeMillis()),
        weight,
        app.model.WeightUnit.fromValue(unitValue),
        false,
        null
    )
