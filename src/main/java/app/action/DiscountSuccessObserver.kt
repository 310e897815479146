/*
 * Reacts to each value posted to an observed LiveData by refreshing the daily fragment. When the
 * message matches a decoded value, it marks the discount as shown and, if the setting then reads
 * as shown, logs a discount success item and subscription analytics.
 */
package app.action

import app.bundle.BundleFactory
import androidx.lifecycle.Observer
import app.analytics3.AnalyticsEvents
import app.datacache.IapAnalytics
import app.flow.HomeDailyFragment
import app.http.AppLogger
import app.prefs.AppSettings
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class DiscountSuccessObserver constructor(
    private val hostFragment: HomeDailyFragment,
    private val fragment: FastingFragment
) : Observer<Any> {

    override fun onChanged(event: Any) {
        // The cast throws ClassCastException for any event that is not a String.
        val message = event as String
        AppLogger.checkArgs("", "", "msg", "LogPrinter", "tag")
        hostFragment.refreshData()
        if (StringDecoder.decode("", "") == message) {
            AppSettings.markDiscountShown(hostFragment.requireContext())
            // This re-reads the setting written just above, so the logging runs only if
            // markDiscountShown took effect.
            if (AppSettings.isDiscountShown(hostFragment.requireContext())) {
                hostFragment.requireActivity()
                val source = if (fragment.isVariantB) StringDecoder.decode("", "") else StringDecoder.decode("", "")
                // The item id is discount_success_ plus the variant's source label, matching the
                // click listener's discount_get_ id.
                val itemId = "discount_success_$source"
                val applicationContext = FastingApp.getInstance().applicationContext
                AnalyticsEvents.logItemWithSuffix(
                    applicationContext,
                    BundleFactory.decodeWithContext("", "", applicationContext, "", ""),
                    itemId
                )
                IapAnalytics.logCardPurchase(StringDecoder.decode("", ""))
                IapAnalytics.logSubSuccess(StringDecoder.decode("", ""))
            }
        }
    }

}
