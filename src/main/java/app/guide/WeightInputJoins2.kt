package app.guide

import app.prefs.AppSettings
import app.prefs.WeightRepository

// the latest recorded weight handed on in kg (ViewActionHandler kind 2 reads a kg Float), the gender's default weight
// when none is recorded and useDefault is set: WeightRepository.getRecentWeight, as the weight cards load it
// (the callback is ViewActionHandler, a kotlin.jvm.functions.Function1 taken as the Java interface it implements)
fun AppSettings.fetchWeight(useDefault: Boolean, callback: kotlin.jvm.functions.Function1<Any?, Any?>) =
    WeightRepository.getInstance(appContext).getRecentWeight(useDefault, true) { weight ->
        if (weight != null) callback.invoke(weight)
    }
