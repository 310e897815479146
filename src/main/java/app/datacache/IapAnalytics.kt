/*
 * Sends in-app-purchase funnel and paywall events to AnalyticsLogger as an event name plus a
 * content string. Most new-user funnel calls share the event newuseriap_all, with a step prefix
 * joined to the origin. These calls are dropped unless the lazily computed premiumEnabled flag is
 * true. The click, visit, mandatory-paywall and subscription-success events skip that flag check.
 */
package app.datacache

import app.analytics3.AnalyticsLogger
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity

object IapAnalytics {
    /**
     * Computed once, on first access, by DeferredValue(0). Later changes to firstOpenTime2 are not
     * reflected in later reads.
     */
    val premiumEnabled = lazy(DeferredValue(0))

    fun isPremiumEnabled(): Boolean {
        // The cast depends on DeferredValue type 0 yielding a Boolean.
        return premiumEnabled.value as Boolean
    }

    fun logClickSubscribe(origin: String?) {
        // A null origin logs nothing.
        if (origin != null) {
            AnalyticsLogger.logTypedContent("clickSubBtn", origin)
        }
    }

    fun logDiscount1(origin: String) {
        if (!isPremiumEnabled()) {
            return
        }
        FastingApp.getInstance().getApplicationContext()
        // The content is prefix plus origin, so origin "home" gives "discount1_home".
        AnalyticsLogger.logTypedContent("newuseriap_all", "discount1_" + origin)
    }

    fun logDiscountPurchase(origin: String) {
        if (!isPremiumEnabled()) {
            return
        }
        FastingApp.getInstance().getApplicationContext()
        AnalyticsLogger.logTypedContent("newuseriap_all", "discount_" + origin)
    }

    fun logIapPageStyle(style: PremiumActivity.PageStyle, origin: String) {
        if (!isPremiumEnabled()) {
            return
        }
        val value = style.value
        // Styles are compared by value. A style that matches none of IAP, IAP1 or IAP_YUAN logs
        // nothing.
        if (value == PremiumActivity.PageStyle.IAP.value) {
            FastingApp.getInstance().getApplicationContext()
            AnalyticsLogger.logTypedContent("newuseriap_all", "iap_" + origin)
        } else if (value == PremiumActivity.PageStyle.IAP1.value) {
            FastingApp.getInstance().getApplicationContext()
            AnalyticsLogger.logTypedContent("newuseriap_all", "iap1_" + origin)
        } else if (value == PremiumActivity.PageStyle.IAP_YUAN.value) {
            FastingApp.getInstance().getApplicationContext()
            AnalyticsLogger.logTypedContent("newuseriap_all", "iapyuan_" + origin)
        }
    }

    fun logIapUserPurchase(origin: String) {
        if (!isPremiumEnabled()) {
            return
        }
        FastingApp.getInstance().getApplicationContext()
        AnalyticsLogger.logTypedContent("newuseriap_all", "iappu_" + origin)
    }

    fun logMandatoryPaywall(mode: PremiumActivity.PremiumPlan, origin: String) {
        // Only the MANDATORY plan is logged, and this event ignores the premium flag.
        if (mode != PremiumActivity.PremiumPlan.MANDATORY) {
            return
        }
        AnalyticsLogger.logTypedContent("mandatory_paywall", origin)
    }

    fun logSubSuccess(origin: String) {
        // Logged unconditionally, with no premium flag check.
        AnalyticsLogger.logTypedContent("subSuccess", origin)
    }

    fun logVisitIapCenter(origin: String?) {
        if (origin != null) {
            AnalyticsLogger.logTypedContent("visitIAPCenter", origin)
        }
    }

    fun logWhyPurchase(origin: String) {
        if (!isPremiumEnabled()) {
            return
        }
        FastingApp.getInstance().getApplicationContext()
        AnalyticsLogger.logTypedContent("newuseriap_all", "why_" + origin)
    }

    fun logCardPurchase(origin: String) {
        if (!isPremiumEnabled()) {
            return
        }
        FastingApp.getInstance().getApplicationContext()
        AnalyticsLogger.logTypedContent("newuseriap_all", "card_" + origin)
    }

    // an item of the new-user IAP funnel ("start_"/"success_" + item ...), logged as the other funnel steps above are
    fun log(item: String) {
        if (!isPremiumEnabled()) {
            return
        }
        AnalyticsLogger.logTypedContent("newuseriap_all", item)
    }

    /**
     * Alias of log, so it is also gated by the premium flag.
     */
    fun logEvent(item: String) = log(item)

    // a plan's buy button (PremiumViewModel.startPurchase): the click twin of logSubSuccess, i.e. logClickSubscribe
    fun logPlanClick(origin: String?) = logClickSubscribe(origin)
}
