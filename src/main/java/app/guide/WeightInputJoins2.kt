package app.guide

import android.content.Context
import app.prefs.AppSettings
import app.prefs.WeightRepository

// WeightInputFragment2 (the current-weight page) keeps the weight as today's record, as its twin WeightInputFragment does
// (updateUserWeight); JUDGEMENT: its guide-mode flag is the repository's updateUnit (the unit picked in the guide
// becomes the user's unit)
fun AppSettings.saveCurrentWeight(context: Context, weight: Float, unitValue: Int, updateUnit: Boolean) =
    WeightRepository.getInstance(context).addOrUpdateUserWeight(
        context,
        app.util2.DateUtils.dateCodeOfMillis(System.currentTimeMillis()),
        weight,
        app.model.WeightUnit.fromValue(unitValue),
        updateUnit,
        null
    )

// the latest recorded weight handed on in kg (ViewActionHandler kind 2 reads a kg Float), the gender's default weight
// when none is recorded and useDefault is set: WeightRepository.getRecentWeight, as the weight cards load it
// (the callback is ViewActionHandler, a kotlin.jvm.functions.Function1 taken as the Java interface it implements)
fun AppSettings.fetchWeight(useDefault: Boolean, callback: kotlin.jvm.functions.Function1<Any?, Any?>) =
    WeightRepository.getInstance(appContext).getRecentWeight(useDefault, true) { weight ->
        if (weight != null) callback.invoke(weight)
    }
