/*
 * Reads one of three FastingPrefs flags by kind: 0 reads sendSplashShow, 1 reads
 * isShowEndFastingDialog, and any other kind reads mockCalorieExpTestASwitch.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

class FlagFetcher(owner: AppSettings, kind: Int) : Function0<Any> {

    val kind: Int = kind
    val owner: AppSettings = owner

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                FastingPrefs.getInstance(owner.appContext).sendSplashShow
            }

            1 -> FastingPrefs.getInstance(owner.appContext).isShowEndFastingDialog
            else -> FastingPrefs.getInstance(owner.appContext).mockCalorieExpTestASwitch
        }
    }
}
