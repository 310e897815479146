/*
 * Reacts to a deal purchase result by marking the lucky-draw activity's deal as paid, hiding its
 * loading state, logging success analytics and launching the reward grant. This work goes ahead
 * only when the user is premium and no earlier result has been handled.
 */
package app.guide

import app.bundle.BundleFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.datacache.IapAnalytics
import app.prefs.AppSettings
import app.text.StringDecoder
import app.analytics3.AnalyticsEvents
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.IapTracker
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideLuckyDrawActivity
import kotlinx.coroutines.launch

class LuckyDrawDealObserver(private val activity: GuideLuckyDrawActivity) : Observer<String> {
    override fun onChanged(purchaseResult: String) {
        IapTracker.IapEvents.logMessage("drawLuckyiap -- dealPayResult -- $purchaseResult")
        // Guards against repeat emissions: once a result has been handled, later ones are only
        // logged.
        if (activity.hasDealPaySuccess) {
            IapTracker.IapEvents.logMessage("drawLuckyiap -- dealPayResult hasDealPaySuccess = -- ${activity.hasDealPaySuccess}")
            return
        }
        AppSettings.getInstance(activity)
        // A non-premium result leaves hasDealPaySuccess false, so a later emission can still
        // succeed.
        if (!AppSettings.isPremium(activity)) return
        IapTracker.IapEvents.logMessage(StringDecoder.decode("", ""))
        // Set before the reward is launched, so an emission that arrives in the meantime stops at
        // the first check.
        activity.hasDealPaySuccess = true
        activity.showItemScreen?.hideLoading()
        IapTracker.IapEvents.logMessage(StringDecoder.decode("", ""))
        val screenId = if (activity.isAltFlow) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        val eventName = "super_success_" + screenId
        val applicationContext = FastingApp.instance.applicationContext
        AnalyticsEvents.logItemWithSuffix(applicationContext, BundleFactory.createEventBundle("", "", applicationContext, "", ""), eventName)
        IapAnalytics.logDiscount1(StringDecoder.decode("", ""))
        IapAnalytics.logSubSuccess(StringDecoder.decode("", ""))
        // Runs in the activity's lifecycle scope, so it is cancelled if the activity is destroyed
        // before it finishes.
        activity.lifecycleScope.launch { grantDealReward(activity) }
    }
}
