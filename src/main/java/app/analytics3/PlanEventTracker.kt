/*
 * Logs fasting-plan analytics. Each method sends one or two core events through AnalyticsLogger,
 * the extra one only for users with an active pro subscription, followed by one item event whose
 * value is the plan key from FastingPlanType.toKey. Selected and changed events append the period
 * after one decoded replacement, while recommendations may prefix the key with recommend_.
 */
package app.analytics3

import android.content.Context
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager

object PlanEventTracker {

    var lastLogTime = -1L

    fun logRecommendedPlan(
        context: Context,
        fastingPlanType: FastingPlanType,
        isUserRecommendation: Boolean
    ) {
        // Here the unconditional core event comes before the pro check, while the two methods
        // below send the pro event first.
        AnalyticsLogger.logCoreEvent(StringDecoder.decode("", ""))

        if (PurchaseManager.getInstance(context).isProActive()) {
            AnalyticsLogger.logCoreEvent(StringDecoder.decode("", ""))
        }

        if (isUserRecommendation) {
            AnalyticsEvents.logItemWithContext(
                context,
                StringDecoder.decode("", ""),
                "recommend_" + FastingPlanType.toKey(fastingPlanType)
            )
        } else {
            AnalyticsEvents.logItemWithContext(
                context,
                StringDecoder.decode("", ""),
                FastingPlanType.toKey(fastingPlanType)
            )
        }
    }

    fun logPlanSelected(context: Context, fastingPlanType: FastingPlanType, period: String) {
        // The value sent is the plan key, an underscore, then the period after this replacement.
        val cleanSource = period
            .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        if (PurchaseManager.getInstance(context).isProActive()) {
            AnalyticsLogger.logCoreEvent(StringDecoder.decode("", ""))
        }
        AnalyticsLogger.logCoreEvent(StringDecoder.decode("", ""))
        AnalyticsEvents.logItemWithContext(
            context,
            StringDecoder.decode("", ""),
            "${FastingPlanType.toKey(fastingPlanType)}_$cleanSource"
        )
    }

    fun logPlanChanged(context: Context, fastingPlanType: FastingPlanType, period: String) {
        val cleanSource = period
            .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))

        if (PurchaseManager.getInstance(context).isProActive()) {
            AnalyticsLogger.logCoreEvent(StringDecoder.decode("", ""))
        }
        AnalyticsLogger.logCoreEvent(StringDecoder.decode("", ""))
        AnalyticsEvents.logItemWithContext(
            context,
            StringDecoder.decode("", ""),
            "${FastingPlanType.toKey(fastingPlanType)}_$cleanSource"
        )
    }
}
