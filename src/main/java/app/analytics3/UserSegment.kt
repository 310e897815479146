package app.analytics3

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager
import strings.LogTagHelper
import app.util2.TrialGate

object UserSegment {
    
    @JvmStatic
    fun getSegment(): String {
        val isProActive = PurchaseManager.getInstance(FastingApp.getInstance().getApplicationContext()).isProActive()
        return if (isProActive) {
            LogTagHelper.decode("", "")
        } else if (TrialGate.isInFreePeriod()) {
            LogTagHelper.decode("", "")
        } else {
            LogTagHelper.decode("", "")
        }
    }
}
