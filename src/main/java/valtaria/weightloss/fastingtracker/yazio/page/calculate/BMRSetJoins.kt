package valtaria.weightloss.fastingtracker.yazio.page.calculate

import android.content.Context
import app.model.WeightUnit
import app.prefs.AppSettings
import app.storage.PreferencesHelper
import app.text.StringDecoder

// The names BMRSetActivity calls that nothing defines.

// the footer row shows the user's unit (the first commit reads it as a text, getWeightUnit()): the unit names the
// weight card shows beside the weight (BmiViewHolder: kg 2131887027, lb 2131887801). JUDGEMENT.
fun WeightUnit.label(context: Context): String =
    context.getString(if (this == WeightUnit.KG) 2131887027 else 2131887801)

// a flag the BMR page sets when it opens (nothing else reads it): kept in the app's preferences under its hidden key.
// JUDGEMENT (no store for it in the sources; asked of the prefs owner in prefs-requests.txt).
fun AppSettings.setSynced(synced: Boolean) =
    PreferencesHelper.getPrefs(appContext).edit().putBoolean(StringDecoder.decode("", ""), synced).apply()

val AppSettings.synced: Boolean
    get() = PreferencesHelper.getPrefs(appContext).getBoolean(StringDecoder.decode("", ""), false)
