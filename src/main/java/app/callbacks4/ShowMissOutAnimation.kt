/*
 * Sets the already-rate-us flag in the app-wide settings, then prepares and plays the miss-out
 * animation on the given premium activity.
 */
package app.callbacks4

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import app.prefs.AppSettings

suspend fun ShowMissOutAnimation(activity: PremiumActivity) {
    val applicationContext = FastingApp.AppHolder.getInstance().applicationContext
    val preferencesProvider = AppSettings.PreferencesProvider
    // The flag is written before the animation calls, so it stays set even if either of them
    // throws.
    preferencesProvider.getInstance(applicationContext).markAlreadyRateUsTrue()
    PremiumActivity.prepareMissOutAnimation(activity)
    PremiumActivity.playMissOutAnimation(activity)
}
