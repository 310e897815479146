/*
 * Supplies a value chosen by kind: kind 0 always yields ThemeType.DEFAULT, and any other kind
 * reads the isUpdateGoalVersion47 preference.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs
import app.model.ThemeType

class DietSettingFetcher(owner: AppSettings, kind: Int) : Function0<Any> {

    val kind: Int = kind
    val owner: AppSettings = owner

    override fun invoke(): Any {
        return when (kind) {
            0 -> ThemeType.DEFAULT
            else -> FastingPrefs.getInstance(owner.appContext).isUpdateGoalVersion47
        }
    }
}
