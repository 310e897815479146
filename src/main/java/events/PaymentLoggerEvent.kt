package events

import android.content.Context
import app.analytics3.FacebookPurchaseLogger

/**
 * The payment event logger under the name PremiumViewModel imports: the steps are app.analytics3.FacebookPurchaseLogger's
 * (plan event with the plan's price text, a named event with a value, the pay-button click).
 */
object PaymentLoggerEvent {
    @JvmStatic
    fun logPaymentLogEvent(context: Context, subscribeType: Int) = FacebookPurchaseLogger.logPlanEvent(context, subscribeType)

    @JvmStatic
    fun logFiSubscribe(context: Context, eventName: String, value: String?) = FacebookPurchaseLogger.logEvent(context, eventName, value)

    @JvmStatic
    fun logSubscribeClick(context: Context) = FacebookPurchaseLogger.logPurchaseClick(context)
}
