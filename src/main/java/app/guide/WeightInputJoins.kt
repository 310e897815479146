package app.guide

import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.util2.toKilograms

// WeightInputFragment's name for the repository's recent-weight load (the same arguments as WeightRepository.getRecentWeight)
fun AppSettings.syncUserData(useDefault: Boolean, toPounds: Boolean, result: (Any?) -> Any?) =
    WeightRepository.getInstance(appContext).getRecentWeight(useDefault, toPounds) { result(it) }

// the current weight the weight pages (WeightInputFragment, WeightInputFragment2) keep as today's weight record: they
// give it in the unit shown (the repository keeps kg, as the pages convert their other weights before saving them);
// JUDGEMENT: the current-weight page's guide-mode flag is the repository's updateUnit (the unit picked in the guide
// becomes the user's unit)
fun AppSettings.updateUserWeight(context: android.content.Context, weight: Float, unitValue: Int, updateUnit: Boolean = false) =
    WeightRepository.getInstance(context).addOrUpdateUserWeight(
        context,
        app.util2.DateUtils.dateCodeOfMillis(System.currentTimeMillis()),
        if (unitValue != app.model.WeightUnit.KG.value) app.model.WeightUnit.KG.value.toKilograms(weight.toDouble()).toFloat() else weight,
        app.model.WeightUnit.fromValue(unitValue),
        updateUnit,
        null
    )
