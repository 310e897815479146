/*
 * Picks one of three decoded labels for the current user, checking for an active pro purchase
 * first and TrialGate's free period second, with a third label for everyone else.
 */
package app.analytics3

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager
import app.text.StringDecoder
import app.util2.TrialGate

object UserSegment {
    
    @JvmStatic
    fun getSegment(): String {
        val isProActive = PurchaseManager.getInstance(FastingApp.getInstance().getApplicationContext()).isProActive()
        return if (isProActive) {
            StringDecoder.decode("", "")
        } else if (TrialGate.isInFreePeriod()) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }
    }
}
