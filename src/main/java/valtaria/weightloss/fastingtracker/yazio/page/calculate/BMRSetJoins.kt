package valtaria.weightloss.fastingtracker.yazio.page.calculate

import android.content.Context
import app.model.WeightUnit
import app.prefs.AppSettings
import app.storage.PreferencesHelper

// The names BMRSetActivity calls that nothing defines.

// the footer row shows the user's unit (the first commit reads it as a text, getWeightUnit()): the unit names the
// weight card shows beside the weight (BmiViewHolder: kg 2131887027, lb 2131887801). JUDGEMENT.
fun WeightUnit.label(context: Context): String =
    context.getString(if (this == WeightUnit.KG) 2131887027 else 2131887801)

// a flag the BMR page sets when it opens (nothing else reads it): kept in the app's preferences under its own name, apart
// from the hidden keys (all one key at run time) under which the same store holds the remote configs and test groups.
// JUDGEMENT (no store for it in the sources; asked of the prefs owner in prefs-requests.txt).
fun AppSettings.setSynced(synced: Boolean) =
    PreferencesHelper.getPrefs(appContext).edit().putBoolean(BMR_SYNCED_KEY, synced).apply()

val AppSettings.synced: Boolean
    get() = PreferencesHelper.getPrefs(appContext).getBoolean(BMR_SYNCED_KEY, false)

private const val BMR_SYNCED_KEY = "bmr_page_synced"
