package app.analytics3

import android.content.Context
import app.text.LogTagHelper
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager

object PlanEventTracker {

    var lastLogTime = -1L

    fun logRecommendedPlan(
        context: Context,
        fastingPlanType: FastingPlanType,
        isUserRecommendation: Boolean
    ) {
        AnalyticsLogger.logCoreEvent(LogTagHelper.decode("", ""))

        if (PurchaseManager.getInstance(context).isProActive) {
            AnalyticsLogger.logCoreEvent(LogTagHelper.decode("", ""))
        }

        if (isUserRecommendation) {
            AnalyticsEvents.logItemWithContext(
                context,
                LogTagHelper.decode("", ""),
                "recommend_" + FastingPlanType.eventName(fastingPlanType)
            )
        } else {
            AnalyticsEvents.logItemWithContext(
                context,
                LogTagHelper.decode("", ""),
                FastingPlanType.eventName(fastingPlanType)
            )
        }
    }

    fun logPlanSelected(context: Context, fastingPlanType: FastingPlanType, period: String) {
        val cleanSource = period
            .replace(LogTagHelper.decode("", ""), LogTagHelper.decode("", ""))
        if (PurchaseManager.getInstance(context).isProActive) {
            AnalyticsLogger.logCoreEvent(LogTagHelper.decode("", ""))
        }
        AnalyticsLogger.logCoreEvent(LogTagHelper.decode("", ""))
        AnalyticsEvents.logItemWithContext(
            context,
            LogTagHelper.decode("", ""),
            "${FastingPlanType.eventName(fastingPlanType)}_$cleanSource"
        )
    }

    fun logPlanChanged(context: Context, fastingPlanType: FastingPlanType, period: String) {
        val cleanSource = period
            .replace(LogTagHelper.decode("", ""), LogTagHelper.decode("", ""))

        if (PurchaseManager.getInstance(context).isProActive) {
            AnalyticsLogger.logCoreEvent(LogTagHelper.decode("", ""))
        }
        AnalyticsLogger.logCoreEvent(LogTagHelper.decode("", ""))
        AnalyticsEvents.logItemWithContext(
            context,
            LogTagHelper.decode("", ""),
            "${FastingPlanType.eventName(fastingPlanType)}_$cleanSource"
        )
    }
}
