/*
 * Handles a tap on the discount card. It logs an analytics item whose id ends in the fragment's
 * source label, and starts a purchase of the fragment's purchase type from the host activity. It
 * then logs the card purchase, the subscribe click and an end event.
 */
package app.action

import app.bundle.BundleFactory
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsEvents
import app.analytics3.FastingEventTracker
import app.datacache.IapAnalytics
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseHelper

class DiscountClickListener constructor(
    private val fragment: FastingFragment,
    private val activity: FragmentActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val host = fragment.hostFragment
        // requireActivity throws if the host fragment is not attached, so the tap stops before any
        // logging or purchase starts.
        host.requireActivity()
        val source = if (fragment.isVariantB) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        // The item id is discount_get_ followed by the variant's source label.
        val itemId = "discount_get_$source"
        val applicationContext = FastingApp.getInstance().applicationContext
        AnalyticsEvents.logItemWithSuffix(
            applicationContext,
            BundleFactory.decodeWithContext("", "", applicationContext, "", ""),
            itemId
        )
        PurchaseHelper.startPurchase(host.requireActivity(), fragment.purchaseType, StringDecoder.decode("", ""))
        IapAnalytics.logCardPurchase(StringDecoder.decode("", ""))
        IapAnalytics.logClickSubscribe(StringDecoder.decode("", ""))
        FastingEventTracker.logEndEvent(activity, 8, fragment.purchaseType)
    }
}
