package app.callbacks4

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import app.prefs.AppPreferences

suspend fun ShowMissOutAnimation(activity: PremiumActivity) {
    val applicationContext = FastingApp.getInstance().applicationContext
    val preferencesProvider = AppPreferences.PreferencesProvider
    preferencesProvider.getInstance(applicationContext).markAlreadyRateUsTrue()
    PremiumActivity.prepareMissOutAnimation(activity)
    PremiumActivity.playMissOutAnimation(activity)
}
